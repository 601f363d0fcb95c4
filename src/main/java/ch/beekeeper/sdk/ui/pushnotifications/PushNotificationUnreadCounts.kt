package ch.beekeeper.sdk.ui.pushnotifications

/**
 * The unread counts that a push payload carries; null where the payload has none.
 */
class PushNotificationUnreadCounts(payload: Map<String?, String?>) {
    val streamNotificationCount: Int? = payload[KEY_STREAM_NOTIFICATION_COUNT]?.toIntOrNull()
    val chatNotificationCount: Int? = payload[KEY_CHAT_NOTIFICATION_COUNT]?.toIntOrNull()

    companion object {
        const val KEY_STREAM_NOTIFICATION_COUNT = "unread_notifications"
        const val KEY_CHAT_NOTIFICATION_COUNT = "unread_messages"
    }
}
