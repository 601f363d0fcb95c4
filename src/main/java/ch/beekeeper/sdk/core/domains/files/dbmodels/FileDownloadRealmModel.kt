package ch.beekeeper.sdk.core.domains.files.dbmodels

import android.app.DownloadManager
import android.net.Uri
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A file fetched through the DownloadManager, one per url; status holds its DownloadManager
 * status.
 */
open class FileDownloadRealmModel(
    url: Uri = Uri.EMPTY,
    var fileName: String? = null,
    var downloadManagerId: Long = 0L,
    var mimeType: String? = null,
) : RealmObject() {

    @PrimaryKey
    var url: String = url.toString()

    var status: Int = DownloadManager.STATUS_PENDING

    val isFinished: Boolean
        get() = status == DownloadManager.STATUS_SUCCESSFUL

    /**
     * Finished or failed: it will not change any more.
     */
    val isTerminated: Boolean
        get() = isFinished || status == DownloadManager.STATUS_FAILED

    companion object {
        /**
         * An unmanaged copy.
         */
        fun from(fileDownload: FileDownloadRealmModel) = FileDownloadRealmModel(
            Uri.parse(fileDownload.url),
            fileDownload.fileName,
            fileDownload.downloadManagerId,
            fileDownload.mimeType,
        ).also { it.status = fileDownload.status }
    }
}
