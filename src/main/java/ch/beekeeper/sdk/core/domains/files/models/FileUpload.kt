/*
 * Tracks one file through an upload: the source Uri and limits it was picked with, a Status, and
 * the server's FileAttachment or Medium once done. Progress, key, error type and processed path
 * are mutable and change in place as the upload runs. Status is a val, so moving between states
 * needs copy().
 */
package ch.beekeeper.sdk.core.domains.files.models

import android.net.Uri
import ch.beekeeper.sdk.core.utils.UUIDUtils
import ch.beekeeper.sdk.core.utils.extensions.toUri
import java.io.File

data class FileUpload(
    val id: String = UUIDUtils.createUUID(),
    val originalFileUri: Uri = Uri.EMPTY,
    val fileName: String? = null,
    val mimeType: String? = null,
    val maxFileSize: Long? = null,
    val maxPixelSize: Int? = null,
    val mediaDuration: Long? = null,
    val mediaWidth: Int? = null,
    val mediaHeight: Int? = null,
    val usageType: FileUsageType = FileUsageType.ATTACHMENT_FILE,
    val originUrl: String? = null,
    val status: Status = Status.PENDING,
    val sequence: Int = 0,
    val medium: Medium? = null,
    val fileAttachment: FileAttachment? = null,
    var processedFilePath: String? = null,
    var progressPercentage: Int = 0,
    var key: String? = null,
    var errorType: ErrorType = ErrorType.UNSPECIFIED
) {

    /**
     * Backed by processedFilePath, a constructor property, so equals() and copy() carry the
     * processed file as a path string; setting null clears the path.
     */
    var processedFile: File?
        get() = processedFilePath?.let { File(it) }
        set(file) {
            processedFilePath = file?.path
        }

    val isPreProcessing: Boolean
        get() = status == Status.PRE_PROCESSING

    val isImage: Boolean
        get() = usageType.isImage()

    val isVideo: Boolean
        get() = usageType.isVideo()

    // Prefers the attachment's URL and falls back to the medium's URL
    val uploadedUrl: Uri?
        get() = (fileAttachment?.url ?: medium?.url)?.toUri()

    val hasFailed: Boolean
        get() = status == Status.FAILED

    /**
     * PRE_PROCESSING does not count as ongoing here; only PENDING and UPLOADING do.
     */
    val isOngoing: Boolean
        get() = status == Status.PENDING || status == Status.UPLOADING

    val isSuccessful: Boolean
        get() = status == Status.DONE

    val isFailed: Boolean
        get() = status == Status.FAILED

    val isMedium: Boolean
        get() = usageType.isMedium()

    enum class ErrorType(val value: String) {
        UNSPECIFIED("unspecified"),
        FILE_TOO_BIG("file_too_big"),
        CANCELLED("cancelled");

        companion object {
            /**
             * An unknown string falls back to UNSPECIFIED rather than throwing; for example,
             * "timeout" yields UNSPECIFIED.
             */
            fun fromValue(value: String): ErrorType {
                return values().firstOrNull { it.value == value } ?: UNSPECIFIED
            }
        }
    }
    enum class Status(val value: String) {
        PENDING("pending"),
        UPLOADING("uploading"),
        DONE("done"),
        FAILED("failed"),
        CANCELLED("cancelled"),
        PRE_PROCESSING("pre_processing");

        companion object {
            /**
             * An unknown string maps to PENDING; for example, "paused" yields PENDING.
             */
            fun fromValue(value: String): Status {
                return Status.values().firstOrNull { it.value == value } ?: PENDING
            }
        }
    }
}
