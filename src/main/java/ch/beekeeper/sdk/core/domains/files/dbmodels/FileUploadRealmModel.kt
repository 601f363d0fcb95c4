/*
 * Keeps one upload's state as a Realm row. originalUri and usageType are not stored directly: each
 * is backed by a private string that is converted once, in the constructor, and then again on
 * every get and set. status and errorType are plain strings as well, so checks such as
 * isFileTooBig compare against the enum's value, and the FIELD_ constants let queries name columns
 * without typing them by hand.
 */
package ch.beekeeper.sdk.core.domains.files.dbmodels

import android.net.Uri
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.domains.files.models.FileUsageType
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A file on its way to the server. The original uri and the usage type are stored as text;
 * status and errorType hold FileUpload.Status and FileUpload.ErrorType values.
 */
open class FileUploadRealmModel(
    originalUri: Uri = Uri.EMPTY,
    var processedFilePath: String? = null,
    var fileName: String? = null,
    var mimeType: String? = null,
    var maxFileSize: Long? = null,
    var maxPixelSize: Int? = null,
    var mediaDuration: Long? = null,
    var mediaWidth: Int? = null,
    var mediaHeight: Int? = null,
    usageType: FileUsageType = FileUsageType.ATTACHMENT_FILE,
    var originUrl: String? = null,
) : RealmObject() {

    /**
     * Every new instance gets the same default, so the caller must assign a distinct id before two
     * rows are written.
     */
    @PrimaryKey
    var id: String = ""

    /**
     * Reads and writes of originalUri go through this column; a constructor left at its default
     * stores the text form of Uri.EMPTY.
     */
    private var originalUriString: String = originalUri.toString()

    private var usageTypeName: String = usageType.toString()

    /**
     * Starts at PENDING; queries filter on this text through FIELD_STATUS.
     */
    var status: String = FileUpload.Status.PENDING.value
    var sequence: Int = 0
    var medium: MediumRealmModel? = null
    var fileAttachment: FileAttachmentRealmModel? = null
    var progressPercentage: Int = 0
    var key: String? = null
    var errorType: String = FileUpload.ErrorType.UNSPECIFIED.value

    /**
     * Parsed anew on each read, so every call returns a fresh Uri built from the stored text.
     */
    var originalUri: Uri
        get() = Uri.parse(originalUriString)
        set(value) {
            originalUriString = value.toString()
        }

    var usageType: FileUsageType
        get() = FileUsageType.parse(usageTypeName)
        set(value) {
            usageTypeName = value.toString()
        }

    val isFileTooBig: Boolean
        get() = errorType == FileUpload.ErrorType.FILE_TOO_BIG.value

    /**
     * These must match the property names exactly, or queries on them fail at run time.
     */
    companion object {
        const val FIELD_ID = "id"
        const val FIELD_STATUS = "status"
    }
}
