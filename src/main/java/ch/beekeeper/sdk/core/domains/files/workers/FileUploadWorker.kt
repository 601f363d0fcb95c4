/*
 * Uploads the file records held by FileRepository inside a foreground WorkManager worker and keeps
 * an ongoing notification showing combined progress. executeWork loads uploads in the PENDING,
 * UPLOADING and CANCELLED states and launches one job per upload id. It then watches for newly
 * pending uploads and for cancellation of the ids it has taken on, and waits until no job is left
 * running. Shared state is keyed by upload id: uploadJobs both prevents duplicates and is what the
 * worker waits on, uploadProgressMap feeds the percentage, and filesToUpload feeds the
 * notification text and the cancel action. Starter schedules the unique work and passes the
 * notification settings that the lazy properties later read back from inputData.
 */
package ch.beekeeper.sdk.core.domains.files.workers

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import ch.beekeeper.clients.shared.sdk.extensions.suspendRunCatching
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.broadcastreceivers.FileUploadMonitor
import ch.beekeeper.sdk.core.domains.files.dto.UploadProgress
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.domains.files.models.FileUpload.Status.CANCELLED
import ch.beekeeper.sdk.core.domains.files.models.FileUpload.Status.PENDING
import ch.beekeeper.sdk.core.domains.files.models.FileUpload.Status.UPLOADING
import ch.beekeeper.sdk.core.domains.files.utils.FileUploadTag
import ch.beekeeper.sdk.core.domains.files.utils.FileUploader
import ch.beekeeper.sdk.core.domains.files.utils.UploadListener
import ch.beekeeper.sdk.core.pushnotifications.SystemNotificationsCreator
import ch.beekeeper.sdk.core.utils.QuantityStrings
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.extensions.logError
import ch.beekeeper.sdk.core.utils.extensions.logInfo
import ch.beekeeper.sdk.core.utils.extensions.logWarn
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.extensions.provideCoreWorkerSubcomponent
import ch.beekeeper.sdk.core.utils.workers.BaseCoroutinesWorker
import ch.beekeeper.sdk.core.utils.workers.WorkUtil

import java.util.Collections
import java.util.concurrent.ConcurrentSkipListMap

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

class FileUploadWorker(
    private val context: Context,
    params: WorkerParameters
) : BaseCoroutinesWorker(context, params) {

    @Inject
    lateinit var fileRepository: FileRepository

    @Inject
    lateinit var fileUploader: FileUploader

    @Inject
    lateinit var systemNotificationsCreator: SystemNotificationsCreator

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    init {
        // Injection runs at construction, before executeWork reads any lateinit field. Reading one
        // of those fields earlier would throw UninitializedPropertyAccessException.
        context.provideCoreWorkerSubcomponent().inject(this)
    }

    private val destroyer = Destroyer()
    /**
     * Holds the latest progress report per upload id. Completed uploads stay in the map, so their
     * bytes keep counting toward the total, while failed ones are removed.
     */
    private val uploadProgressMap = ConcurrentSkipListMap<String, UploadProgress>()
    /**
     * A key here marks an upload as already taken, so a repeated emission of the same id does not
     * start a second job. A key is removed when its cancellation is detected, and that job is then
     * no longer waited on.
     */
    private val uploadJobs = ConcurrentSkipListMap<String, Job>()
    private val filesToUpload = Collections.synchronizedList(mutableListOf<FileUpload>())
    /**
     * Recomputed on each access. filterValues builds a new map, so callers iterate a snapshot even
     * while new jobs are being added.
     */
    private val incompleteUploadJobs get() = uploadJobs.filterValues { !it.isCompleted }
    /**
     * Iterating a synchronizedList requires holding its lock, which is why the filter runs inside
     * synchronized.
     */
    private val filesInProgress get() = synchronized(filesToUpload) { filesToUpload.filter { incompleteUploadJobs.keys.contains(it.id) } }
    /**
     * Lists one file name per line for uploads whose job is still running. Uploads with a null
     * name are skipped.
     */
    private val notificationText get() = filesInProgress.mapNotNull { it.fileName }.joinToString("\n")

    /**
     * Each setting is read once from inputData. The `as?` cast yields null when the key is missing
     * or holds another type, and prepareNotification treats a null channel or title as "no
     * notification".
     */
    private val notificationChannelId by lazy { inputData.keyValueMap[ARG_NOTIFICATION_CHANNEL_ID] as? String }
    private val notificationTitleChannelName by lazy { inputData.keyValueMap[ARG_NOTIFICATION_TITLE_PREPARING] as? Int }
    private val notificationSummaryChannelName by lazy { inputData.keyValueMap[ARG_NOTIFICATION_TITLE_TEMPLATE] as? Int }
    private val notificationIconId by lazy { inputData.keyValueMap[ARG_NOTIFICATION_ICON_ID] as? Int }
    private val cancelActionLabel by lazy { inputData.keyValueMap[ARG_CANCEL_ACTION_LABEL] as? String }
    private val cancelActionIconId by lazy { inputData.keyValueMap[ARG_CANCEL_ACTION_ICON_ID] as? Int }
    override val foregroundNotificationId: Int? by lazy { inputData.keyValueMap[ARG_NOTIFICATION_ID] as? Int }

    /**
     * Built fresh on every read, so it reflects the current progress and the current file list.
     */
    override val foregroundNotification: Notification? get() = prepareNotification()

    override suspend fun executeWork(): Result {
        return withContext(ioDispatcher) {
            // The uploader must be given the listener before any upload starts, or no progress
            // would reach uploadProgressMap.
            fileUploader.init(this, uploadListener)

            val uploadsToProcess = getUploadsToProcess()

            logInfo(FileUploadTag, "Starting upload, files to process: ${uploadsToProcess.size}")

            processFileUploads(uploadsToProcess)
            // This may re-emit uploads already fetched above. processFileUploads drops ids already
            // present in uploadJobs, so nothing is started twice.
            observeAndProcessPendingUploads()

            // New uploads may be started while waiting, so re-check until none are left
            while (incompleteUploadJobs.isNotEmpty()) {
                logInfo(FileUploadTag, "Waiting for uploads to finish, ongoing: ${incompleteUploadJobs.size}")
                // Each pass joins a snapshot of the jobs; uploads added during the wait are caught
                // by the next pass of the loop.
                incompleteUploadJobs.values.forEach { it.join() }
            }
            // The observer coroutines collect forever. withContext waits for all of its children,
            // so without this cancellation it would never return.
            coroutineContext[Job]?.cancelChildren()

            destroyer.destroy()

            logInfo(FileUploadTag, "Finished files uploading")
            // Messages that wait for their files are sent once told (the chat's FileUploadBroadcastReceiver).
            context.sendBroadcast(Intent(ACTION_FILE_UPLOADS_FINISHED).setPackage(context.packageName))

            return@withContext Result.success()
        }
    }

    /**
     * Cancelled entries are included in this fetch. They still get a job in processFileUploads and
     * are only left out of filesToUpload and of the cancellation watch.
     */
    private suspend fun getUploadsToProcess(): List<FileUpload> {
        return fileRepository.getFileUploads(
            listOf(PENDING, UPLOADING, CANCELLED)
        ).await()
    }

    private fun CoroutineScope.observeAndProcessPendingUploads() {
        launch {
            // distinctUntilChanged skips an emission equal to the previous list, which avoids
            // rescanning the same ids.
            fileRepository.getObservableFileUploads(status = listOf(PENDING))
                .asFlow()
                .distinctUntilChanged()
                .collect {
                    processFileUploads(it)
                }
        }.ownedBy(destroyer)
    }

    /**
     * Each batch gets its own collector that watches only that batch's ids.
     */
    private fun CoroutineScope.observeForCancellations(idsToObserve: List<String>) {
        launch {
            fileRepository.getObservableFileUploads(idsToObserve, listOf(CANCELLED))
                .asFlow()
                .distinctUntilChanged()
                .collect { tasks ->
                    tasks.forEach { fileUpload ->
                        uploadJobs[fileUpload.id]?.cancel()
                        // Cancelling the job and removing it also takes the upload out of the wait
                        // loop in executeWork. A later emission with the same id finds no entry,
                        // so the warning is logged only once.
                        uploadJobs.remove(fileUpload.id)?.let {
                            it.logWarn(FileUploadTag, "Detected that file upload ${fileUpload.id} has been cancelled.")
                        }
                    }
                }
        }.ownedBy(destroyer)
    }

    private fun CoroutineScope.processFileUploads(fileUploads: List<FileUpload>) {
        // Example: if uploadJobs holds a and b and fileUploads is [b, c], only c counts as new.
        val newFileUploads = fileUploads.filter { !uploadJobs.keys.contains(it.id) }
        if (newFileUploads.isEmpty()) return

        val filesToProcess = newFileUploads.filter { it.status != CANCELLED }
        filesToUpload.addAll(filesToProcess)
        observeForCancellations(filesToProcess.map { it.id })

        // The notification refresh runs in its own coroutine, so starting the jobs is not delayed
        // by setForeground.
        launch { updateNotification() }

        logInfo(FileUploadTag, "Detected ${newFileUploads.size} new files to upload.")

        val newUploadJobs = newFileUploads.associate { fileUpload ->
            fileUpload.id to launch {
                processFileUpload(fileUpload)
            }
        }
        uploadJobs.putAll(newUploadJobs)
    }

    /**
     * Refreshes the notification after the upload returns, so its count and file list drop this
     * upload.
     */
    private suspend fun processFileUpload(fileUpload: FileUpload) {
            fileUploader.process(fileUpload)
            updateNotification()
    }

    private val uploadListener = object : UploadListener {

        override suspend fun onUploadProgress(fileUpload: FileUpload, uploadProgress: UploadProgress) {
            // Each report replaces the previous one for the same id, so the totals use only the
            // latest figures.
            uploadProgressMap[fileUpload.id] = uploadProgress
            updateNotification()
        }

        // Nothing is removed on completion, so the finished bytes keep counting toward the overall
        // ratio.
        override suspend fun onUploadComplete(fileUpload: FileUpload) = Unit

        override suspend fun onUploadFailed(fileUpload: FileUpload) {
            uploadProgressMap.remove(fileUpload.id)
        }
    }

    private suspend fun updateNotification() {
        // When there is no channel or title, nothing is posted and the foreground state is left
        // unchanged.
        val notification = prepareNotification() ?: return

        suspendRunCatching {
            // A failure is logged and not rethrown, so a notification problem never stops the
            // uploads.
            setForeground(ForegroundInfo(foregroundNotificationId!!, notification))
        }.onFailure {
            logError(FileUploadTag, "Couldn't update file upload notification. Error: ${it.message}")
        }
    }

    private fun prepareNotification(): Notification? {
        val progress = calculateProgress()
        // Example: a progress of 0.456 becomes 45.6, which rounds to 46. With no progress data
        // this is null.
        val roundedProgress = progress?.times(100)?.roundToInt()
        val channelId = notificationChannelId
        // Until a percentage exists, the plain "preparing" string resource is shown. After that,
        // the quantity template is filled with the count and the percentage.
        val title = when {
            roundedProgress == null -> notificationTitleChannelName?.let { context.getString(it) }
            else -> notificationSummaryChannelName?.let { createNotificationTitle(it, roundedProgress) }
        }
        val smallIconId = notificationIconId

        if (channelId.isNullOrEmpty() || title.isNullOrEmpty()) return null

        // The cancel button appears only once progress is known. Without a percentage, the
        // notification is marked indeterminate.
        val action = if (roundedProgress != null) getNotificationAction() else null
        return systemNotificationsCreator.createOngoingNotification(
            channelId,
            title,
            notificationText,
            smallIconId,
            roundedProgress == null,
            roundedProgress,
            action
        )
    }

    private fun getNotificationAction(): NotificationCompat.Action? {
        val cancelActionIconId = cancelActionIconId
        val cancelActionLabel = cancelActionLabel
        if (cancelActionLabel.isNullOrEmpty() || cancelActionIconId == null) return null

        val intent = Intent(context, FileUploadMonitor::class.java)
        // FLAG_UPDATE_CURRENT with the fixed request code 1 replaces the extras of the existing
        // PendingIntent. The id list therefore always matches the latest notification.
        val fileUploadIds = filesInProgress.map { it.id }
        intent.putExtra("EXTRA_FILE_UPLOAD_ID_LIST", fileUploadIds.toTypedArray())
        val pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getBroadcast(context, 1, intent, pendingIntentFlags)
        return NotificationCompat.Action(cancelActionIconId, cancelActionLabel, pendingIntent)
    }

    private fun createNotificationTitle(quantityStringResource: Int, uploadedPercentageOfAllFiles: Int): String? {
        return runCatching {
            // The count both selects the plural form and is passed as text. Any failure here
            // yields null, which makes prepareNotification return null.
            val count = incompleteUploadJobs.size
            val uploadsLeft = incompleteUploadJobs.size.toString()
            val percentage = uploadedPercentageOfAllFiles.toString()
            QuantityStrings.get(context, quantityStringResource, count, uploadsLeft, percentage).toString()
        }.getOrNull()
    }

    private fun calculateProgress(): Float? {
        return runCatching {
            // Example: uploads at 40/100 and 10/100 give 50/200 = 0.25. An empty map gives 0/0,
            // which is NaN and becomes null.
            val totalUploaded = uploadProgressMap.values.sumOf { it.uploadedBytes }
            val totalToUpload = uploadProgressMap.values.sumOf { it.totalBytes }
            (totalUploaded.toFloat() / totalToUpload).takeIf { !it.isNaN() }
        }.getOrNull()
    }

    /**
     * Schedules the worker as unique work under a fixed tag and passes the notification settings
     * as input data.
     */
    class Starter @Inject constructor(
        private val workUtil: WorkUtil
    ) {

        companion object {
            private const val TAG = "file-upload-worker"
        }

        /**
         * @param notificationChannelId channel used for the upload notification
         * @param notificationId id to be used for showing notification during uploads
         * @param notificationTitlePreparing string resource of the notification title shown before progress is known
         * @param notificationTitleTemplate quantity string resource of the notification title shown during uploads
         * @param notificationIconId notification small icon id
         * @param cancelActionLabel label of a cancel action displayed on a button in notification
         * @param cancelActionIconId icon of a cancel action displayed on a button in notification
         */
        fun start(
            notificationChannelId: String,
            notificationId: Int,
            notificationTitlePreparing: Int,
            notificationTitleTemplate: Int,
            notificationIconId: Int?,
            cancelActionLabel: String,
            cancelActionIconId: Int
        ) {
            // notificationIconId may be null. It is then read back as null and passed on as the
            // small icon.
            workUtil.scheduleUnique(
                FileUploadWorker::class.java,
                TAG,
                mapOf(
                    ARG_NOTIFICATION_CHANNEL_ID to notificationChannelId,
                    ARG_NOTIFICATION_ID to notificationId,
                    ARG_NOTIFICATION_TITLE_PREPARING to notificationTitlePreparing,
                    ARG_NOTIFICATION_TITLE_TEMPLATE to notificationTitleTemplate,
                    ARG_NOTIFICATION_ICON_ID to notificationIconId,
                    ARG_CANCEL_ACTION_LABEL to cancelActionLabel,
                    ARG_CANCEL_ACTION_ICON_ID to cancelActionIconId
                ),
                true,
                runForegroundService = true
            )
        }
    }

    /**
     * These keys are shared by Starter and the lazy reads above. ACTION_FILE_UPLOADS_FINISHED is
     * public so that receivers can match the broadcast sent at the end of executeWork.
     */
    companion object {
        private const val ARG_NOTIFICATION_CHANNEL_ID = "notification_channel_id"
        private const val ARG_NOTIFICATION_TITLE_PREPARING = "notification_title_preparing"
        private const val ARG_NOTIFICATION_TITLE_TEMPLATE = "notification_title_template"
        private const val ARG_NOTIFICATION_ICON_ID = "notification_icon_id"
        private const val ARG_NOTIFICATION_ID = "notification_id"
        private const val ARG_CANCEL_ACTION_LABEL = "cancel_action_label"
        const val ACTION_FILE_UPLOADS_FINISHED = "ch.beekeeper.action.FILE_UPLOADS_FINISHED"
        private const val ARG_CANCEL_ACTION_ICON_ID = "cancel_action_icon_id"
    }
}
