package ch.beekeeper.sdk.core.utils.file

import android.net.Uri

/**
 * Downloads through the system's DownloadManager; downloads are told apart by its ids.
 */
interface FileDownloadUtils {

    /**
     * Starts the download and returns its id.
     */
    fun enqueueForDownload(url: Uri, fileName: String, mimeType: String?): Long

    /**
     * Cancels the download, or removes the downloaded file.
     */
    fun deleteDownload(downloadId: Long)

    /**
     * A content URI of the downloaded file (a file URI with [useFileScheme]), or null while it
     * is not downloaded.
     */
    fun getUriForDownloadedFile(downloadId: Long, useFileScheme: Boolean = false): Uri?
}
