/*
 * A WorkManager job that re-publishes every stored notification of one category silently,
 * reassigning shortcut ranks. The category comes from the input data under WORKER_PARAM_CATEGORY.
 * Dependencies are injected inside doWork before the publisher is used. The job reports success
 * even when individual publishes fail, because those failures are logged and skipped.
 */
package ch.beekeeper.sdk.ui.pushnotifications

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import ch.beekeeper.sdk.core.logging.Logging
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent

import javax.inject.Inject

class UpdatePublisherWorker(
    private val context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters) {

    companion object {
        const val WORKER_PARAM_CATEGORY = "category"
    }

    /**
     * Set only by the inject call in doWork; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var publisher: PushNotificationPublisher

    override fun doWork(): Result {
        context.provideUIComponent().inject(this)
        val category = PushNotificationCategory.parse(inputData.getString(WORKER_PARAM_CATEGORY))
        updatePublisher(category)
        return Result.success()
    }

    private fun updatePublisher(category: PushNotificationCategory) {
        // use closes the storage after every notification has been published, even if the loop
        // throws.
        PushNotificationStorage(context).use { storage ->
            val pushNotifications = storage.getNotifications(category)
            // The shortcut rank is the notification's position in the sorted order, the most recent
            // first.
            PushNotificationHandler.getSortedNotificationIds(pushNotifications).forEachIndexed { index, pushNotificationId ->
                try {
                    // For three notifications, the newest gets rank 0 and the oldest rank 2.
                    // allowNetworkOperations is true because this runs on a background worker
                    // thread.
                    publisher.publish(
                        category = category,
                        allCategoryNotifications = pushNotifications,
                        notificationId = pushNotificationId,
                        shouldAlert = false,
                        allowNetworkOperations = true,
                        shortcutRank = index
                    )
                } catch (e: Throwable) {
                    // Catching per notification keeps one failure from stopping the rest of the
                    // category.
                    Logging.exception(javaClass.name, e)
                }
            }
        }
    }

}
