package ch.beekeeper.sdk.ui.pushnotifications

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import ch.beekeeper.sdk.ui.R

/**
 * What a push notification is about, and how its tray notifications are grouped and shown. The key
 * is the value of the payload's category field, the worker's input and the tray group.
 */
enum class PushNotificationCategory(
    val key: String,
    val notificationChannel: String,
    /**
     * A fixed tray id: each new notification of the category replaces the last one.
     */
    val notificationId: Int?,
    /**
     * The tray id of the group summary; null posts no summary.
     */
    val summaryNotificationId: Int?,
    @StringRes val summaryTitleResId: Int,
    @PluralsRes val quantityStringRes: Int,
    val usesMessagingStyle: Boolean,
    val mergeNotificationWithTheSameUri: Boolean,
    val androidNotificationCategory: String?
) {
    STREAMS(
        key = "streams",
        notificationChannel = PushNotificationChannels.CHANNEL_ID_STREAMS,
        notificationId = null,
        summaryNotificationId = Int.MAX_VALUE - 1,
        summaryTitleResId = R.string.push_notification_summary_streams,
        quantityStringRes = R.plurals.push_notification_count_streams,
        usesMessagingStyle = false,
        mergeNotificationWithTheSameUri = false,
        androidNotificationCategory = NotificationCompat.CATEGORY_SOCIAL
    ),
    CHATS(
        key = "chats",
        notificationChannel = PushNotificationChannels.CHANNEL_ID_CHATS,
        notificationId = null,
        summaryNotificationId = Int.MAX_VALUE - 2,
        summaryTitleResId = R.string.push_notification_summary_chats,
        quantityStringRes = R.plurals.push_notification_count_chats,
        usesMessagingStyle = true,
        mergeNotificationWithTheSameUri = true,
        androidNotificationCategory = NotificationCompat.CATEGORY_MESSAGE
    ),
    OTHER(
        key = "other",
        notificationChannel = PushNotificationChannels.CHANNEL_ID_OTHER,
        notificationId = Int.MAX_VALUE - 3,
        summaryNotificationId = null,
        summaryTitleResId = R.string.push_notification_summary_other,
        quantityStringRes = R.plurals.push_notification_count_other,
        usesMessagingStyle = false,
        mergeNotificationWithTheSameUri = false,
        androidNotificationCategory = null
    );

    val legacyNotificationPriority: Int
        get() = PushNotificationChannels.getLegacyPriorityForChannel(notificationChannel)

    companion object {

        /**
         * An unknown or missing key is OTHER.
         */
        fun parse(key: String?): PushNotificationCategory =
            entries.firstOrNull { it.key.equals(key, ignoreCase = true) } ?: OTHER
    }
}
