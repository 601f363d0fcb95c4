package ch.beekeeper.sdk.core.domains.files.utils

import android.content.Context
import ch.beekeeper.sdk.core.client.v2.dto.UploadToken
import ch.beekeeper.sdk.core.domains.files.dto.UploadProgress
import ch.beekeeper.sdk.core.domains.files.dto.UploadStreamRequestBody
import ch.beekeeper.sdk.core.domains.files.extensions.getFileSize
import ch.beekeeper.sdk.core.domains.files.extensions.getUriForUpload
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.domains.files.scheme_handler.SchemeHandler
import ch.beekeeper.sdk.core.domains.files.usecases.CleanProcessedFileFromUploadUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.GetFileUploadTokenUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.GetFileUploadUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.MarkFileUploadAsFailedUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.ProcessImageForUploadUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.RegisterUploadedFileUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.UpdateFileUploadProgressUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.UpdateFileUploadStatusUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.UploadFileToS3UseCase
import ch.beekeeper.sdk.core.utils.extensions.logError
import ch.beekeeper.sdk.core.utils.extensions.logInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import java.io.IOException
import javax.inject.Inject

/**
 * Sends one stored upload after the other steps it needs: the image is scaled down, a token is
 * asked for, the file is sent to the token's address with its progress reported, and the server
 * registers it, which makes the upload DONE. A failed upload is marked FAILED; an upload whose
 * coroutine is cancelled (as the worker does when it is marked CANCELLED) is left as it is.
 */
class FileUploader @Inject constructor(
    private val context: Context,
    private val getFileUploadUseCase: GetFileUploadUseCase,
    private val getFileUploadTokenUseCase: GetFileUploadTokenUseCase,
    private val processImageForUploadUseCase: ProcessImageForUploadUseCase,
    private val registerUploadedFileUseCase: RegisterUploadedFileUseCase,
    private val cleanProcessedFileFromUploadUseCase: CleanProcessedFileFromUploadUseCase,
    private val markFileUploadAsFailedUseCase: MarkFileUploadAsFailedUseCase,
    private val uploadFileToS3UseCase: UploadFileToS3UseCase,
    private val updateFileUploadStatusUseCase: UpdateFileUploadStatusUseCase,
    private val updateFileUploadProgressUseCase: UpdateFileUploadProgressUseCase,
    private val globalUploadListeners: Set<@JvmSuppressWildcards UploadListener>,
) {

    private lateinit var scope: CoroutineScope
    private var uploadListeners: Set<UploadListener> = globalUploadListeners

    /**
     * Progress is followed in [scope]; [uploadListener] is told of each upload besides the app's
     * own listeners.
     */
    fun init(scope: CoroutineScope, uploadListener: UploadListener) {
        this.scope = scope
        uploadListeners = globalUploadListeners + uploadListener
    }

    suspend fun process(fileUpload: FileUpload) {
        if (fileUpload.status == FileUpload.Status.CANCELLED) {
            // Cancelled while no upload ran: only its processed file is left to drop.
            cleanProcessedFile(fileUpload)
            return
        }
        try {
            upload(fileUpload)
        } catch (e: Exception) {
            withContext(NonCancellable) { cleanProcessedFile(fileUpload) }
            // A cancelled upload is not a failed one, whatever the cancelled call threw.
            currentCoroutineContext().ensureActive()

            logError(FileUploadTag, "Upload ${fileUpload.id} failed: ${e.message}")
            val errorType = if (e is FileTooBigException) FileUpload.ErrorType.FILE_TOO_BIG else FileUpload.ErrorType.UNSPECIFIED
            markFileUploadAsFailedUseCase(MarkFileUploadAsFailedUseCase.Params(fileUpload.id, errorType))
            uploadListeners.forEach { it.onUploadFailed(fileUpload) }
        }
    }

    private suspend fun upload(fileUpload: FileUpload) {
        val id = fileUpload.id
        updateFileUploadStatusUseCase(UpdateFileUploadStatusUseCase.Params(id, FileUpload.Status.UPLOADING))
        if (fileUpload.isImage) {
            processImageForUploadUseCase(ProcessImageForUploadUseCase.Params(id))
        }

        val upload = getFileUploadUseCase(GetFileUploadUseCase.Params(id)).await()
        val size = upload.getFileSize(context)
        val maxFileSize = upload.maxFileSize
        if (maxFileSize != null && size > maxFileSize) {
            throw FileTooBigException("$size bytes, at most $maxFileSize allowed")
        }

        val mediaType = upload.mimeType ?: upload.usageType.defaultMimeType ?: DEFAULT_MEDIA_TYPE
        val token = getFileUploadTokenUseCase(GetFileUploadTokenUseCase.Params(upload.usageType, mediaType))
        logInfo(FileUploadTag, "Sending upload $id, $size bytes")
        sendFile(upload, token, UploadStreamRequestBody(context, SchemeHandler(upload.getUriForUpload(), mediaType)))

        registerUploadedFileUseCase(RegisterUploadedFileUseCase.Params(id, token.key))
        val doneUpload = getFileUploadUseCase(GetFileUploadUseCase.Params(id)).await()
        uploadListeners.forEach { it.onUploadComplete(doneUpload) }
    }

    private suspend fun sendFile(fileUpload: FileUpload, token: UploadToken, requestBody: UploadStreamRequestBody) {
        var storedPercentage: Int? = null
        suspend fun report(progress: UploadProgress) {
            uploadListeners.forEach { it.onUploadProgress(fileUpload, progress) }
            if (progress.totalBytes <= 0) return
            val percentage = (progress.uploadedBytes * 100L / progress.totalBytes).toInt()
            if (percentage != storedPercentage) {
                updateFileUploadProgressUseCase(UpdateFileUploadProgressUseCase.Params(fileUpload.id, percentage))
                storedPercentage = percentage
            }
        }

        // Started at once, so that it follows the body from its first bytes on.
        val progressReporting = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            requestBody.uploadProgress.collect { report(it) }
        }
        try {
            val fileName = fileUpload.fileName ?: fileUpload.id
            uploadFileToS3UseCase(UploadFileToS3UseCase.Params(token, fileName, requestBody))
        } finally {
            progressReporting.cancelAndJoin()
        }
        // The flow keeps only the newest value for a slow collector, which may have missed the
        // last one: the file is sent in full.
        val size = requestBody.contentLength()
        if (size >= 0) report(UploadProgress(size.toInt(), size))
    }

    /**
     * An upload that can't be read any more has nothing to clean: that is logged, not thrown.
     */
    private suspend fun cleanProcessedFile(fileUpload: FileUpload) {
        try {
            cleanProcessedFileFromUploadUseCase(CleanProcessedFileFromUploadUseCase.Params(fileUpload.id))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logError(FileUploadTag, "Couldn't clean upload ${fileUpload.id}: ${e.message}")
        }
    }

    private class FileTooBigException(message: String) : IOException(message)

    private companion object {
        const val DEFAULT_MEDIA_TYPE = "application/octet-stream"
    }
}
