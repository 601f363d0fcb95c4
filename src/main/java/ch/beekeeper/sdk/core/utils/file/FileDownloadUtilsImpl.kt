/*
 * Implements FileDownloadUtils on Android's DownloadManager: the id that enqueueForDownload
 * returns is the key that deleteDownload and getUriForDownloadedFile take later.
 */
package ch.beekeeper.sdk.core.utils.file

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.network.HttpHeaderBuilder

class FileDownloadUtilsImpl(
    private val context: Context,
    private val userSession: UserSession,
    private val fileUtils: FileUtils,
) : FileDownloadUtils {

    /**
     * Fetched from the context on every access instead of being held in a field.
     */
    private val downloadManager: DownloadManager
        get() = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * Files on the tenant's domain are fetched with the session's credentials; the file is saved
     * in the app's download folder.
     */
    override fun enqueueForDownload(url: Uri, fileName: String, mimeType: String?): Long {
        // The file goes to the Downloads folder in the app's external files directory under
        // fileName, and its notification stays after the download completes.
        val request = DownloadManager.Request(url)
            .setTitle(fileName)
            .setMimeType(mimeType)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName)
        val apiCredentials = userSession.apiCredentials
        // Only an exact host match gets the authorization headers, so a file on another host is
        // fetched without the token.
        if (url.host == apiCredentials.domainName) {
            HttpHeaderBuilder(context).authorization(apiCredentials.token).build()
                .forEach { (name, value) -> request.addRequestHeader(name, value) }
        }
        return downloadManager.enqueue(request)
    }

    override fun deleteDownload(downloadId: Long) {
        downloadManager.remove(downloadId)
    }

    override fun getUriForDownloadedFile(downloadId: Long, useFileScheme: Boolean): Uri? {
        if (!useFileScheme) return downloadManager.getUriForDownloadedFile(downloadId)
        // A null cursor, no row for the id, or a null COLUMN_LOCAL_URI all give null, and use
        // closes the cursor.
        return downloadManager.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
            if (cursor.moveToFirst()) {
                cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))?.let(Uri::parse)
            } else {
                null
            }
        }
    }
}
