/*
 * Tracks file downloads by handing URLs to the Android DownloadManager through the injected core
 * helper and recording each one as a FileDownloadRealmModel in Realm, looked up by url and
 * downloadManagerId. Each instance injects its dependencies and opens its own Realm in init, and
 * destroy closes that Realm, so it must be called once the instance is no longer used.
 * startDownload enqueues, commits the record and then starts the worker, while
 * startDownloadAndObserve listens to that record until it ends. openFile picks a MIME type through
 * a chain of fallbacks before asking for an intent, and the companion purges downloads older than
 * two days.
 */
package ch.beekeeper.sdk.ui.utils

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.os.Environment

import ch.beekeeper.sdk.core.data.RealmResultsSingleItemData
import ch.beekeeper.sdk.core.data.SingleItemData
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.database.transactions.CreateOrUpdateTransaction
import ch.beekeeper.sdk.core.database.transactions.DeleteIfExistsTransaction
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileDownloadRealmModel
import ch.beekeeper.sdk.core.domains.files.workers.FileDownloadWorker
import ch.beekeeper.sdk.core.logging.Logging
import ch.beekeeper.sdk.core.utils.FileUtils
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.extensions.detachFromRealm
import ch.beekeeper.sdk.core.utils.extensions.executeSafeTransaction
import ch.beekeeper.sdk.ui.domains.files.utils.FileDownloadUIUtils
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

import java.io.FileNotFoundException

import javax.inject.Inject

import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

/**
 * **Please use FileDownloadUseCase instead**
 */
@Suppress("unused")
@Deprecated(message = "Use FileDownloadUseCase instead")
class FileDownloadUtils(private val context: Context) : Destroyable {

    companion object {
        // MIME types that are too generic to be used for opening or sharing a file
        private val GENERIC_TYPES =
            setOf("application/octet-stream", "binary/octet-stream", "vnd.android.cursor.item/download")

        /**
         * False for null or any generic type, so "application/octet-stream" is rejected while
         * "image/png" is accepted.
         */
        private fun isAcceptableMimeType(mimeType: String?): Boolean = mimeType != null && !GENERIC_TYPES.contains(mimeType)

        /**
         * Deletes all downloads older than [MAX_FILE_AGE]
         */
        fun deleteOldDownloads(context: Context, realmFactory: RealmFactory): Completable {
            // The deferred action uses the application context rather than the context passed in.
            val applicationContext = context.applicationContext

            @Suppress("DEPRECATION")
            return Completable
                .fromAction {
                    // With an invalid factory the action completes without deleting anything,
                    // including files on disk.
                    if (!realmFactory.isValid) return@fromAction
                    // With a clock of 1,000,000,000 ms the threshold is 1,000,000,000 -
                    // 172,800,000 = 827,200,000, and anything last modified before that is
                    // removed.
                    val thresholdTime = System.currentTimeMillis() - MAX_FILE_AGE.inWholeMilliseconds

                    // use closes the Realm after the DownloadManager pass, and the file system
                    // pass that follows needs no Realm.
                    realmFactory.createInstance().use { realm ->
                        val downloadManager = applicationContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        deleteFromDownloadManager(downloadManager, thresholdTime, realm)
                    }

                    deleteFromFileSystem(applicationContext, thresholdTime)
                }
                .subscribeOn(Schedulers.io())
        }

        private fun deleteFromDownloadManager(downloadManager: DownloadManager, thresholdTime: Long, realm: Realm) {
            // The whole cursor scan runs inside one transaction, so the Realm deletions for every
            // expired id are committed together.
            realm.executeSafeTransaction { transactionRealm ->
                downloadManager.query(DownloadManager.Query())?.use { cursor ->
                    val idColumn = cursor.getColumnIndex(DownloadManager.COLUMN_ID)
                    val modifiedColumn = cursor.getColumnIndex(DownloadManager.COLUMN_LAST_MODIFIED_TIMESTAMP)
                    while (cursor.moveToNext()) {
                        // The comparison is strict, so a download modified exactly at the
                        // threshold is kept.
                        if (cursor.getLong(modifiedColumn) < thresholdTime) {
                            val downloadId = cursor.getLong(idColumn)
                            // The entry leaves the DownloadManager first, and then every Realm row
                            // with that id is deleted, so duplicate rows go too.
                            downloadManager.remove(downloadId)
                            transactionRealm.where(FileDownloadRealmModel::class.java)
                                .equalTo("downloadManagerId", downloadId)
                                .findAll()
                                .deleteAllFromRealm()
                        }
                    }
                }
            }
        }

        private fun deleteFromFileSystem(context: Context, thresholdTime: Long) {
            try {
                // A null directory, for example when external storage is unavailable, means
                // nothing is deleted from disk.
                val downloadsDirectory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: return

                if (downloadsDirectory.isDirectory) {
                    // Only direct children are checked, and File.delete returns false without
                    // throwing for a non-empty subdirectory, so such a folder stays.
                    downloadsDirectory.listFiles()
                        ?.filter { it.lastModified() < thresholdTime }
                        ?.forEach { it.delete() }
                }
            } catch (exception: Throwable) {
                // Errors are logged instead of rethrown, so the Completable still completes.
                Logging.exception(javaClass.name, exception)
            }
        }

        /**
         * Two days is 172,800,000 ms, the value subtracted from the current time above.
         */
        private val MAX_FILE_AGE: Duration = 2.days // 48 hours
    }

    @Inject
    lateinit var fileDownloadUtils: ch.beekeeper.sdk.core.utils.file.FileDownloadUtils

    @Inject
    lateinit var fileDownloadUIUtils: FileDownloadUIUtils

    @Inject
    lateinit var realmFactory: RealmFactory

    @Inject
    lateinit var realmTransactionHandler: RealmTransactionHandler

    @Inject
    lateinit var fileDownloadWorkerStarter: FileDownloadWorker.Starter

    /**
     * Used only for the MIME type and URI lookups inside getMimeType.
     */
    private val downloadManager: DownloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    private val realm: Realm

    init {
        // Injection must run before realmFactory is read on the next line, or the lateinit access
        // would throw.
        provideUIComponent(context).inject(this)
        realm = realmFactory.createInstance()
    }

    override fun destroy() {
        realm.close()
    }

    /**
     * The results stay live on this instance's Realm, so they are bound to the thread that created
     * it; item is null when no row has this url.
     */
    fun getFile(url: String): SingleItemData<FileDownloadRealmModel> {
        val query = realm.where(FileDownloadRealmModel::class.java)
        val results = query.equalTo("url", url).findAll()
        return RealmResultsSingleItemData(results)
    }

    fun removeDownload(fileDownload: FileDownloadRealmModel): Completable {
        val downloadManagerId = fileDownload.downloadManagerId
        // The DownloadManager entry is deleted right away, even if the returned Completable is
        // never subscribed, while the Realm row is only removed on subscription.
        fileDownloadUtils.deleteDownload(fileDownload.downloadManagerId)
        return realmTransactionHandler.commit(DeleteIfExistsTransaction(FileDownloadRealmModel::class.java, "downloadManagerId", downloadManagerId))
    }

    fun startDownload(url: String, fileName: String = "file", mimeType: String? = null) = startDownload(Uri.parse(url), fileName, mimeType)

    /**
     * Enqueueing waits for subscription, the id it returns is stored in the new record, and the
     * worker only starts after the commit succeeds, so an error in either step skips it.
     */
    fun startDownload(url: Uri, fileName: String = "file", mimeType: String? = null): Completable {
        return Single
            .fromCallable { fileDownloadUtils.enqueueForDownload(url, fileName, mimeType) }
            .flatMapCompletable { realmTransactionHandler.commit(CreateOrUpdateTransaction(FileDownloadRealmModel(url, fileName, it, mimeType))) }
            .doOnComplete { fileDownloadWorkerStarter.start() }
    }

    /**
     * An already finished record is returned as a detached copy without a new download, but a
     * record still in progress leads to a fresh enqueue.
     */
    fun startDownloadAndObserve(url: Uri, fileName: String = "file", mimeType: String? = null): Single<FileDownloadRealmModel> {
        val fileLiveData = getFile(url.toString())

        fileLiveData.item?.apply {
            if (this.isFinished) return Single.just(this.detachFromRealm())
        }

        // Subscription to this Single waits until startDownload completes, and an error there ends
        // the Single; the listener emits on isTerminated, which is broader than the isFinished
        // fast path.
        return Single.create<FileDownloadRealmModel> { emitter ->
            val listener = fileLiveData.addChangeListener {
                fileLiveData.item?.apply {
                    if (this.isTerminated) emitter.onSuccess(this.detachFromRealm())
                }
            }
            // Disposing the subscriber stops the Realm listener.
            emitter.setCancellable { listener.stop() }
        }.delaySubscription(startDownload(url, fileName, mimeType))
    }

    @Throws(FileNotFoundException::class, ActivityNotFoundException::class)
    fun openFile(fileDownload: FileDownloadRealmModel, send: Boolean = false) {
        // Unfinished downloads are ignored without an error.
        if (!fileDownload.isFinished) return
        val mimeType = getMimeType(fileDownload)
        val intent = if (send) {
            fileDownloadUIUtils.getIntentForSharingFile(fileDownload.downloadManagerId, mimeType)
        } else {
            fileDownloadUIUtils.getIntentForOpeningFile(fileDownload.downloadManagerId, mimeType)
        }
        // A null intent means the file cannot be reached, so the record is removed in the
        // background and FileNotFoundException is thrown.
        if (intent != null) {
            context.startActivity(intent)
        } else {
            removeDownload(fileDownload).subscribe({}, Throwable::printStackTrace)
            throw FileNotFoundException()
        }
    }

    fun getUriForDownloadedFile(downloadId: Long, useFileScheme: Boolean = false): Uri? = fileDownloadUtils.getUriForDownloadedFile(downloadId, useFileScheme)

    /**
     * Return MIME type for downloaded file.
     *
     * Tries the stored MIME type, the DownloadManager, the original URL, the downloaded file
     * and finally the file name. Generic MIME types are skipped; returns null if none is found.
     */
    fun getMimeType(fileDownload: FileDownloadRealmModel): String? {

        // Each source is tried in turn, and the first non-generic type wins, for example a stored
        // "binary/octet-stream" is skipped and a DownloadManager answer of "application/pdf" is
        // returned.
        fileDownload.mimeType?.let { if (isAcceptableMimeType(it)) return it }

        downloadManager.getMimeTypeForDownloadedFile(fileDownload.downloadManagerId)?.let { if (isAcceptableMimeType(it)) return it }

        // Falls back to resolving the original download URL through the content resolver.
        Uri.parse(fileDownload.url).let { url ->
            val mimeType = FileUtils.getMimeType(url, context.contentResolver)
            if (isAcceptableMimeType(mimeType)) return mimeType
        }

        // Next the local URI of the downloaded file is resolved the same way.
        downloadManager.getUriForDownloadedFile(fileDownload.downloadManagerId)?.let {
            val mimeType = FileUtils.getMimeType(it, context.contentResolver)
            if (isAcceptableMimeType(mimeType)) return mimeType
        }

        // Last resort parses the stored file name as a Uri, for example "report.pdf", and asks
        // FileUtils for a type from it.
        fileDownload.fileName?.let { Uri.parse(it) }?.let {
            val mimeType = FileUtils.getMimeTypeFromUrl(it)
            if (isAcceptableMimeType(mimeType)) return mimeType
        }

        return null
    }
}
