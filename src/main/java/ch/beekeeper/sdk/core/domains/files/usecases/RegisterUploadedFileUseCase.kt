/*
 * Loads a stored file upload record by id and registers it with the repository under the given
 * key. A medium is registered together with its duration and pixel size; any other file is
 * registered without them. The record is then marked DONE with that key. The processed copy is
 * deleted whether registration succeeds or throws, but the status update runs only after
 * registration returns normally.
 */
package ch.beekeeper.sdk.core.domains.files.usecases

import android.content.Context
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.extensions.getFileSize
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

public class RegisterUploadedFileUseCase @Inject constructor(
    private val context: Context,
    dispatcher: CoroutineDispatcher,
    private val fileRepository: FileRepository
) : SuspendParamsUseCase<RegisterUploadedFileUseCase.Params, Unit>(dispatcher) {

    override suspend fun buildUseCase(params: Params) {
        val fileUpload = fileRepository.getFileUpload(params.fileUploadId).await()

        try {
            // Media records go through registerUploadedMedium so that duration, width and height
            // are sent as well. Both branches choose the content type the same way: the record's
            // MIME type, else the usage type's default, else application/octet-stream.
            if (!fileUpload.isMedium) {
                fileRepository.registerUploadedFile(
                    fileRemoteId = fileUpload.id,
                    fileName = fileUpload.fileName,
                    key = params.key,
                    contentType = fileUpload.mimeType
                        ?: fileUpload.usageType.defaultMimeType
                        ?: "application/octet-stream",
                    contentSize = fileUpload.getFileSize(context),
                    type = fileUpload.usageType
                )
            } else {
                fileRepository.registerUploadedMedium(
                    fileRemoteId = fileUpload.id,
                    fileName = fileUpload.fileName,
                    key = params.key,
                    contentType = fileUpload.mimeType
                        ?: fileUpload.usageType.defaultMimeType
                        ?: "application/octet-stream",
                    contentSize = fileUpload.getFileSize(context),
                    type = fileUpload.usageType,
                    metaDuration = fileUpload.mediaDuration,
                    metaPixelWidth = fileUpload.mediaWidth,
                    metaPixelHeight = fileUpload.mediaHeight
                )
            }
        } finally {
            // This runs on both success and failure, so a failed registration still removes the
            // processed file. The exception then propagates and the DONE update below is skipped.
            fileUpload.processedFile?.delete()
        }

        fileRepository.updateFileUpload(
            id = params.fileUploadId,
            status = FileUpload.Status.DONE,
            remoteKey = params.key,
        ).await()
    }

    public data class Params(
        val fileUploadId: String,
        val key: String,
    )

}
