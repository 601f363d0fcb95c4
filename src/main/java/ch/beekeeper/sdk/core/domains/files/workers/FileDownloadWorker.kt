package ch.beekeeper.sdk.core.domains.files.workers

import android.app.DownloadManager
import android.content.Context
import androidx.work.WorkerParameters
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.utils.extensions.provideCoreWorkerSubcomponent
import ch.beekeeper.sdk.core.utils.workers.BaseCoroutinesWorker
import ch.beekeeper.sdk.core.utils.workers.WorkUtil
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.await

/**
 * Keeps the stored state of each unfinished download in step with the DownloadManager's, until
 * none is left running. Downloads don't go on without a network, so it waits for one in between.
 */
class FileDownloadWorker(
    private val context: Context,
    params: WorkerParameters
) : BaseCoroutinesWorker(context, params) {

    @Inject
    lateinit var network: ConnectivityService

    @Inject
    lateinit var fileRepository: FileRepository

    init {
        context.provideCoreWorkerSubcomponent().inject(this)
    }

    private val downloadManager: DownloadManager
        get() = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    override suspend fun executeWork(): Result {
        while (updateDownloads()) {
            network.waitUntilConnected().await()
            delay(POLL_INTERVAL_MILLIS)
        }
        return Result.success()
    }

    /**
     * Returns whether some download is still running.
     */
    private suspend fun updateDownloads(): Boolean {
        var running = false
        fileRepository.getOngoingFileDownloads().await().forEach { download ->
            val status = getStatus(download.downloadManagerId)
            if (status != download.status) {
                fileRepository.updateFileDownloadStatus(download.url, status).await()
            }
            running = running || (status != DownloadManager.STATUS_SUCCESSFUL && status != DownloadManager.STATUS_FAILED)
        }
        return running
    }

    /**
     * A download that the DownloadManager no longer knows (removed by the user) won't finish.
     */
    private fun getStatus(downloadId: Long): Int =
        downloadManager.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) else null
        } ?: DownloadManager.STATUS_FAILED

    class Starter @Inject constructor(
        private val workUtil: WorkUtil
    ) {

        companion object {
            private const val TAG = "file-download-worker"
        }

        fun start() {
            workUtil.scheduleUnique(FileDownloadWorker::class.java, TAG)
        }
    }

    private companion object {
        const val POLL_INTERVAL_MILLIS = 1000L
    }
}
