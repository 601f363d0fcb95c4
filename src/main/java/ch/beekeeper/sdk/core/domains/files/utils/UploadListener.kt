package ch.beekeeper.sdk.core.domains.files.utils

import ch.beekeeper.sdk.core.domains.files.dto.UploadProgress
import ch.beekeeper.sdk.core.domains.files.models.FileUpload

/**
 * Told of each upload that the FileUploader processes.
 */
interface UploadListener {

    suspend fun onUploadProgress(fileUpload: FileUpload, uploadProgress: UploadProgress)

    /**
     * The upload as stored once it is done, with the server's file or medium.
     */
    suspend fun onUploadComplete(fileUpload: FileUpload)

    suspend fun onUploadFailed(fileUpload: FileUpload)
}
