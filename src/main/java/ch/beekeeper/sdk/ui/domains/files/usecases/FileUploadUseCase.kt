package ch.beekeeper.sdk.ui.domains.files.usecases

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileUploadRealmModel
import ch.beekeeper.sdk.core.domains.files.mappers.toDbModel
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.domains.files.models.FileUsageType
import ch.beekeeper.sdk.core.utils.FileUtils
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Makes the upload of a file that the user picked: named and typed as its provider tells, an image
 * or a video goes up as a medium, anything else as a file. The upload waits until it is stored and
 * the uploads are started.
 */
class FileUploadUseCase @Inject constructor(
    private val context: Context,
    private val fileRepository: FileRepository,
    private val fileUploadStarter: FileUploadStarter
) {

    fun createFileUpload(uri: Uri, maxFileSize: Long?, maxPixelSize: Int?): FileUploadRealmModel {
        val mimeType = FileUtils.getMimeType(uri, context.contentResolver)
        val usageType = when {
            mimeType?.startsWith(MIME_TYPE_IMAGE) == true -> FileUsageType.ATTACHMENT_IMAGE
            mimeType?.startsWith(MIME_TYPE_VIDEO) == true -> FileUsageType.ATTACHMENT_VIDEO
            else -> FileUsageType.ATTACHMENT_FILE
        }
        return FileUpload(
            originalFileUri = uri,
            fileName = getFileName(uri),
            mimeType = mimeType,
            maxFileSize = maxFileSize,
            maxPixelSize = maxPixelSize,
            usageType = usageType,
        ).toDbModel()
    }

    /**
     * Keeps the uploads and starts the worker that sends them.
     */
    fun storeAndStartFileUploads(fileUploads: List<FileUploadRealmModel>): Completable =
        Completable.concat(fileUploads.map(fileRepository::storeFileUpload))
            .doOnComplete { fileUploadStarter.start() }

    private fun getFileName(uri: Uri): String? = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null }
    } else {
        uri.lastPathSegment
    }

    private companion object {
        const val MIME_TYPE_IMAGE = "image/"
        const val MIME_TYPE_VIDEO = "video/"
    }
}
