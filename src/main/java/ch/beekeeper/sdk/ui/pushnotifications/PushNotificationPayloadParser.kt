/*
 * Turns the string map of a push message into a PushNotificationDTO, copying each plain field from
 * its own key, which the constants below name. Attachments and metrics go through fromJson, which
 * reads them with Gson and turns a read error into a logged null. A missing or failing attachments
 * entry becomes an empty list, while missing or failing metrics stay null.
 */
package ch.beekeeper.sdk.ui.pushnotifications

import ch.beekeeper.sdk.core.logging.Logging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

/**
 * Reads the data payload of a push message. Attachments and metrics come as JSON strings; a part
 * that can't be read is left out and the rest of the notification kept.
 */
object PushNotificationPayloadParser {

    const val KEY_CATEGORY = "category"
    const val KEY_URL = "url"
    const val KEY_TITLE = "title"
    const val KEY_MESSAGE = "message"
    const val KEY_SENDER = "sender"
    const val KEY_SENDER_AVATAR_URL = "sender_avatar_url"
    const val KEY_GROUP_URL = "group_url"
    const val KEY_CREATED = "created"
    const val KEY_AVATAR_URL = "avatar_url"
    const val KEY_TRACKING_TYPE = "tracking_type"
    const val KEY_ATTACHMENTS = "attachments"
    const val KEY_METRICS = "metrics"

    private val gson = Gson()

    /**
     * A created value of "1700" becomes Date(1700), while a missing or non-numeric one such as
     * "abc" becomes the current time.
     */
    fun parse(payload: Map<String?, String?>): PushNotificationDTO =
        PushNotificationDTO(
            category = PushNotificationCategory.parse(payload[KEY_CATEGORY]),
            url = payload[KEY_URL],
            title = payload[KEY_TITLE],
            message = payload[KEY_MESSAGE],
            sender = payload[KEY_SENDER],
            senderAvatarUrl = payload[KEY_SENDER_AVATAR_URL],
            groupUrl = payload[KEY_GROUP_URL],
            created = payload[KEY_CREATED]?.toLongOrNull()?.let { Date(it) } ?: Date(),
            avatarUrl = payload[KEY_AVATAR_URL],
            trackingType = payload[KEY_TRACKING_TYPE],
            attachments = fromJson<List<PushNotificationAttachment>>(payload[KEY_ATTACHMENTS]) ?: emptyList(),
            metrics = fromJson<PushNotificationMetrics>(payload[KEY_METRICS])
        )

    private inline fun <reified T> fromJson(json: String?): T? =
        json?.let {
            try {
                // The TypeToken subclass keeps T's full generic type, so list elements come back
                // as PushNotificationAttachment rather than as untyped maps.
                gson.fromJson<T>(it, object : TypeToken<T>() {}.type)
            } catch (e: RuntimeException) {
                Logging.exception(javaClass.name, e)
                null
            }
        }
}
