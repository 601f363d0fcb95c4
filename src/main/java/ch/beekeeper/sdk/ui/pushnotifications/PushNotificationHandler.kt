package ch.beekeeper.sdk.ui.pushnotifications

import android.content.Context
import ch.beekeeper.sdk.core.utils.workers.WorkUtil
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject

/**
 * Keeps the push notifications of each category and their tray notifications in step. Screens that
 * show what a notification is about register a filter; a notification that a filter rejects is not
 * shown.
 */
class PushNotificationHandler @Inject constructor(
    private val context: Context,
    private val publisher: PushNotificationPublisher
) {

    private val filters = CopyOnWriteArraySet<(PushNotificationDTO) -> Boolean>()

    fun registerFilter(filter: (PushNotificationDTO) -> Boolean) {
        filters.add(filter)
    }

    fun unregisterFilter(filter: (PushNotificationDTO) -> Boolean) {
        filters.remove(filter)
    }

    /**
     * Stores the notification under its tray id and publishes it at once with what the image cache
     * holds; UpdatePublisherWorker then publishes the category again, silently, with network access.
     */
    fun handlePushNotification(pushNotification: PushNotificationDTO) {
        if (filters.any { filter -> !filter(pushNotification) }) return
        val category = pushNotification.category
        PushNotificationStorage(context).use { storage ->
            val notificationId = PushNotificationHelper.findNotificationId(pushNotification, storage.getAllNotifications())
            storage.addNotification(pushNotification.copy(notificationId = notificationId))
            val notifications = storage.getNotifications(category)
            publisher.publish(
                category = category,
                allCategoryNotifications = notifications,
                notificationId = notificationId,
                shouldAlert = true,
                allowNetworkOperations = false,
                shortcutRank = getSortedNotificationIds(notifications).indexOf(notificationId)
            )
        }
        WorkUtil(context).scheduleOnce(
            UpdatePublisherWorker::class.java,
            workName = UpdatePublisherWorker::class.java.name + category.key,
            data = mapOf(UpdatePublisherWorker.WORKER_PARAM_CATEGORY to category.key),
            validateNetworkConstraint = true,
            replaceExisting = true
        )
    }

    /**
     * Forgets the category's notifications and takes them and their summary from the tray.
     */
    fun removeNotifications(category: PushNotificationCategory) {
        PushNotificationStorage(context).use { storage ->
            val notificationIds = getSortedNotificationIds(storage.getNotifications(category))
            storage.removeNotifications(category)
            notificationIds.forEach { notificationId -> unpublish(category, emptyList(), notificationId) }
        }
    }

    /**
     * The user dismissed or opened a tray notification: its push notifications are forgotten, and
     * the category's summary goes when nothing else of the category is left.
     */
    fun removeNotification(notificationId: Int) {
        PushNotificationStorage(context).use { storage ->
            val category = storage.getAllNotifications().firstOrNull { it.notificationId == notificationId }?.category
                ?: return
            storage.removeNotification(notificationId)
            unpublish(category, storage.getNotifications(category), notificationId)
        }
    }

    private fun unpublish(category: PushNotificationCategory, remaining: List<PushNotificationDTO>, notificationId: Int) {
        publisher.publish(category, remaining, notificationId, shouldAlert = false, allowNetworkOperations = false, shortcutRank = null)
    }

    companion object {

        /**
         * The tray ids of the notifications, the most recent first.
         */
        fun getSortedNotificationIds(pushNotifications: List<PushNotificationDTO>): List<Int> =
            pushNotifications
                .sortedByDescending { it.created }
                .map { it.notificationId }
                .distinct()
    }
}
