/*
 * Holds the data of one push notification, with defaults for every field, and derives display
 * values from it. The URL strings are kept raw and parsed to Uri again on each property read.
 * Message and title are passed through truncate with a limit of 180.
 */
package ch.beekeeper.sdk.ui.pushnotifications

import android.content.Context
import android.net.Uri
import ch.beekeeper.sdk.core.utils.StringFormatter
import ch.beekeeper.sdk.core.utils.extensions.toUri
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.utils.extensions.truncate
import java.util.Date

data class PushNotificationDTO(
    val category: PushNotificationCategory = PushNotificationCategory.OTHER,
    private val url: String? = null,
    val title: String? = null,
    val message: String? = null,
    val sender: String? = null,
    val senderAvatarUrl: String? = null,
    private val groupUrl: String? = null,
    val created: Date = Date(),
    val notificationId: Int = 0,
    val avatarUrl: String? = null,
    val trackingType: String? = null,
    val attachments: List<PushNotificationAttachment> = emptyList(),
    val metrics: PushNotificationMetrics? = null
) {
    val uri: Uri? get() = url?.toUri()
    val groupUri: Uri? get() = groupUrl?.toUri()
    val senderAvatarUri: Uri? get() = senderAvatarUrl?.toUri()
    val avatarUri: Uri? get() = avatarUrl?.toUri()

    /**
     * When both sender and message are present, the sender and the shortened message fill a
     * localized pattern. The !! depends on getShortMessage returning non-null for a non-null
     * message. Otherwise the result is the shortened message alone, so a sender without a message
     * yields null.
     */
    fun getFormattedMessage(context: Context): CharSequence? =
        if (sender != null && message != null) {
            StringFormatter.format(
                context.getString(R.string.push_notification_message_pattern),
                sender,
                getShortMessage(context)!!
            ) as CharSequence
        } else {
            getShortMessage(context)
        }

    fun getShortMessage(context: Context): CharSequence? = message?.truncate(context, MAX_MESSAGE_LENGTH)

    fun getShortTitle(context: Context): CharSequence? = title?.truncate(context, MAX_TITLE_LENGTH)

    /**
     * The filter runs again on every read.
     */
    val imageAttachments: List<PushNotificationAttachment>
        get() = attachments.filter { it.isImage() }

    companion object {

        private const val MAX_MESSAGE_LENGTH = 180
        private const val MAX_TITLE_LENGTH = 180
    }
}
