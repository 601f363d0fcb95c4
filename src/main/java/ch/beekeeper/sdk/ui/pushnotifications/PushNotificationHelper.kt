/*
 * Builds the parts of Android push notifications from PushNotificationDTO lists: titles, message
 * text, notification styles, conversation shortcuts, sender avatars and notification ids. The
 * title and message helpers choose between single-message text, a count-based quantity title and
 * inbox-style "title + message" lines. The choice depends on the count and on whether the category
 * uses messaging style. Messaging style, shortcut and Person building load avatars and attachments
 * through Glide via fetchUsingGlide, which first makes sure a user session is loaded and turns any
 * load failure into null. The allowNetworkOperations flag reaches every image call, and false
 * limits Glide to its cache.
 */
package ch.beekeeper.sdk.ui.pushnotifications

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.drawable.IconCompat
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.logging.Logging
import ch.beekeeper.sdk.core.utils.FileUtils
import ch.beekeeper.sdk.core.utils.QuantityStrings
import ch.beekeeper.sdk.core.utils.StringFormatter
import ch.beekeeper.sdk.core.utils.extensions.load
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.authentication.usecases.LoadUserSessionUseCase
import ch.beekeeper.sdk.ui.utils.extensions.truncate
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The session's userCredentials go with every Glide load. The scope is used only to start a
 * session load in the background when networking is not allowed.
 */
class PushNotificationHelper @Inject constructor(
    private val context: Context,
    private val userSession: UserSession,
    private val loadUserSessionUseCase: LoadUserSessionUseCase,
    private val scope: CoroutineScope
) {

    /**
     * Kept per helper instance, so Person lookups from messaging style and from shortcuts go
     * through the same cache.
     */
    private val personCache = PersonCache()

    /**
     * distinctBy leaves exactly one element only when every notification shares a uri, so
     * singleOrNull yields that uri. Otherwise the shared groupUri is used. Example: uris A and B
     * with group G for both give G, and an empty list gives null.
     */
    fun findUriForNotifications(notifications: List<PushNotificationDTO>): Uri? {
        return notifications
            .distinctBy { it.uri }
            .singleOrNull()
            ?.uri
            ?: notifications
                .map { notification -> notification.groupUri }
                .distinct()
                .singleOrNull()
    }

    /**
     * Gives null when the avatars differ or the list is empty.
     */
    fun findAvatarUriForNotifications(notifications: List<PushNotificationDTO>): Uri? {
        return notifications
            .distinctBy { it.avatarUri }
            .singleOrNull()
            ?.avatarUri
    }

    /**
     * For one notification the short title is returned as is. For count 3 in a messaging-style
     * category, the title pattern joins the short title with the quantity string for 3. Without a
     * short title, or for a non-messaging category with count above 1, only the quantity string is
     * returned.
     */
    fun findTitle(
        lastNotification: PushNotificationDTO,
        count: Int
    ): CharSequence? {
        val shortTitle = lastNotification.getShortTitle(context)
        if (shortTitle != null) {

            val concatTitle = if (count == 1) {
                shortTitle
            } else if (lastNotification.category.usesMessagingStyle) {
                StringFormatter.format(
                    context.getString(R.string.push_notification_title_pattern),
                    shortTitle,
                    QuantityStrings.get(
                        context,
                        lastNotification.category.quantityStringRes,
                        count
                    )
                )
            } else {
                null
            }

            if (concatTitle != null) {
                return concatTitle
            }
        }
        return QuantityStrings.get(context, lastNotification.category.quantityStringRes, count)
    }

    fun findMessage(
        lastNotification: PushNotificationDTO,
        count: Int
    ): CharSequence? {
        // Grouped inbox-style categories show the last notification's combined line instead of its
        // plain formatted message.
        return if (lastNotification.category.usesMessagingStyle || count == 1) {
            lastNotification.getFormattedMessage(context)
        } else {
            // use InboxStyle
            getMessageLine(lastNotification)
        }
    }

    /**
     * Builds one inbox line. When either the title or the message is null or empty, only the
     * formatted message is returned, and it may itself be null.
     */
    private fun getMessageLine(notification: PushNotificationDTO): CharSequence? {
        val shortTitle = notification.getShortTitle(context)
        val formattedMessage = notification.getFormattedMessage(context)

        return if (shortTitle.isNullOrEmpty() || formattedMessage.isNullOrEmpty()) {
            formattedMessage
        } else {
            StringFormatter.format(
                context.getString(R.string.push_notification_line_pattern_for_inbox_style),
                shortTitle,
                formattedMessage
            )
        }
    }

    /**
     * Precondition: notifications must not be empty when isGroupChat is true, because last()
     * throws on an empty list. The conversation title is built from the last notification and the
     * total count.
     */
    fun getMessagingStyle(
        notifications: List<PushNotificationDTO>,
        isGroupChat: Boolean,
        allowNetworkOperations: Boolean
    ): NotificationCompat.MessagingStyle? {
        return NotificationCompat
            .MessagingStyle("")
            .apply<NotificationCompat.MessagingStyle> {
                if (isGroupChat) {
                    setConversationTitle(
                        findTitle(notifications.last(), notifications.count())
                    )
                }
            }
            .setGroupConversation(isGroupChat)
            .let { messagingStyle ->
                // Sequentially reduce notifications list keeping previous messagingStyle threaded.
                // Break if any notification fails to find a message.
                notifications.fold(messagingStyle) { previousStyle, message ->
                    formatForNotification(previousStyle, message, allowNetworkOperations)
                        ?: return null
                }
            }
    }

    /**
     * Returns the same style instance it was given, or null when no text message can be built. A
     * notification with a fetchable image adds two messages: first one carrying the image data,
     * then the text message.
     */
    private fun formatForNotification(
        style: NotificationCompat.MessagingStyle,
        notification: PushNotificationDTO,
        allowNetworkOperations: Boolean
    ): NotificationCompat.MessagingStyle? {
        return style.apply<NotificationCompat.MessagingStyle> {
            notification.imageAttachments.firstOrNull()?.uri?.let { uri ->

                fetchImage(uri, allowNetworkOperations)?.let { file ->
                    getMessageForMessagingStyle(notification, allowNetworkOperations)
                        ?.setData("image/", FileUtils.fromFile(context, file))
                        ?.let { addMessage(it) }
                }
            }
        }.let {
            // If the message can't be built, break out of formatting.
            getMessageForMessagingStyle(notification, allowNetworkOperations)
                ?.let { notnullMessage -> style.addMessage(notnullMessage) }
        }
    }

    /**
     * The Person, and so its avatar fetch, is resolved before the short message is checked. The
     * message is null when the notification has no short message.
     */
    private fun getMessageForMessagingStyle(notification: PushNotificationDTO, allowNetworkOperations: Boolean): NotificationCompat.MessagingStyle.Message? {
        val person = getPersonFromNotification(notification, allowNetworkOperations)
        val message = notification.getShortMessage(context) ?: return null
        return NotificationCompat.MessagingStyle.Message(
            message,
            notification.created.time,
            person
        )
    }

    private fun getPersonFromNotification(
        notification: PushNotificationDTO,
        allowNetworkOperations: Boolean
    ): Person {
        // The sender name falls back to the title and then to an empty string. The avatar falls
        // back from the sender-specific uri to the notification's avatar.
        val sender = notification.sender ?: notification.title ?: ""
        val senderAvatarUri = notification.senderAvatarUri ?: notification.avatarUri
        val icon = fetchIconCompat(senderAvatarUri, allowNetworkOperations)
        return personCache.getPerson(sender, senderAvatarUri, icon)
    }

    /**
     * Only CHATS notifications get a shortcut, and its id is the notification uri string, which is
     * empty when the uri is null. The caller's intent is changed in place when it has no action,
     * because Android shortcut intents must have an action.
     */
    fun getDynamicShortcutIfNeeded(
        notification: PushNotificationDTO,
        icon: Bitmap?,
        allowNetworkOperations: Boolean,
        intent: Intent,
        rank: Int?
    ): ShortcutInfoCompat? {
        if (notification.category != PushNotificationCategory.CHATS) return null
        val id = notification.uri?.toString() ?: ""
        val person = getPersonFromNotification(notification, allowNetworkOperations)
        if (intent.action == null) {
            intent.action = Intent.ACTION_VIEW
        }
        val title = notification.getShortTitle(context) ?: ""
        return ShortcutInfoCompat.Builder(context, id)
            .setShortLabel(title.truncate(context, SHORTCUT_SHORT_LABEL_LENGTH))
            .setLongLabel(title)
            .apply {
                if (icon != null) {
                    setIcon(IconCompat.createWithBitmap(icon))
                }
                if (rank != null) {
                    setRank(rank)
                }
            }
            .setLongLived(true)
            .setPerson(person)
            .setIntent(intent)
            .build()
    }

    /**
     * Uses a big-picture style when the first image attachment loads as a bitmap. Otherwise it
     * uses big text from the short message, and returns null when that message is missing.
     */
    fun getStyleForSingleNotification(
        notification: PushNotificationDTO,
        allowNetworkOperations: Boolean
    ): NotificationCompat.Style? {

        val imageAttachment = notification.imageAttachments.firstOrNull()

        val bitmap = imageAttachment?.uri?.let { uri ->
            fetchImageBitmap(uri, allowNetworkOperations)
        }

        val style = if (bitmap != null) {
            NotificationCompat.BigPictureStyle().bigPicture(bitmap)
        } else {
            NotificationCompat.BigTextStyle()
                .bigText(
                    notification.getShortMessage(context) ?: return null
                )
        }

        return style
    }

    fun getStyleForMultiLineNotification(notifications: List<PushNotificationDTO>): NotificationCompat.InboxStyle {
        // addLine returns the same InboxStyle, so notifications whose line is null are skipped and
        // the rest are appended in list order.
        return notifications.fold(NotificationCompat.InboxStyle()) { inbox, notification ->
            getMessageLine(notification)?.let { inbox.addLine(it) } ?: inbox
        }
    }

    fun fetchIconCompat(uri: Uri?, allowNetworkOperations: Boolean): IconCompat? {
        return fetchLargeIcon(uri, allowNetworkOperations)?.let {
            IconCompat.createWithBitmap(it)
        }
    }

    /**
     * Avatars are requested as circle-cropped LARGE_ICON_SIZE squares.
     */
    fun fetchLargeIcon(uri: Uri?, allowNetworkOperations: Boolean): Bitmap? {
        return fetchImageBitmap(
            uri,
            allowNetworkOperations,
            transformations = arrayOf(CircleCrop()),
            size = Size(
                LARGE_ICON_SIZE,
                LARGE_ICON_SIZE
            )
        )
    }

    /**
     * downloadOnly yields the file Glide holds for the image. A null uri exits the lambda with
     * null before any load is submitted. get() blocks the calling thread until the load ends.
     */
    fun fetchImage(uri: Uri?, allowNetworkOperations: Boolean): File? {
        return fetchUsingGlide(allowNetworkOperations) {
            Glide.with(context)
                .downloadOnly()
                .onlyRetrieveFromCache(allowNetworkOperations.not())
                .load(uri ?: return@fetchUsingGlide null, userSession.userCredentials)
                .submit(ATTACHMENT_IMAGE_SIZE, ATTACHMENT_IMAGE_SIZE)
                .get()
        }
    }

    /**
     * DiskCacheStrategy.RESOURCE stores the transformed, resized result, so a later cache-only
     * call with the same size and transformations can find it.
     */
    fun fetchImageBitmap(
        uri: Uri?,
        allowNetworkOperations: Boolean,
        size: Size = Size(ATTACHMENT_IMAGE_SIZE, ATTACHMENT_IMAGE_SIZE),
        transformations: Array<BitmapTransformation>? = null
    ): Bitmap? {
        return fetchUsingGlide(allowNetworkOperations) {
            Glide.with(context)
                .asBitmap()
                .onlyRetrieveFromCache(allowNetworkOperations.not())
                .load(uri ?: return@fetchUsingGlide null, userSession.userCredentials)
                .apply {
                    if (transformations != null) {
                        transform(*transformations)
                    }
                }
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .submit(size.width, size.height)
                .get()
        }
    }

    private fun <T : Any?> fetchUsingGlide(
        allowNetworkOperations: Boolean,
        glideRequest: () -> T
    ): T? {
        // Load the user session first if it is not fully authenticated yet:
        // blocking when network operations are allowed, in the background otherwise.
        if (!userSession.isFullyAuthenticated()) {
            // runBlocking holds the calling thread until the session load finishes, so the request
            // that follows can use the loaded credentials.
            if (allowNetworkOperations) {
                runBlocking {
                    loadUserSessionUseCase()
                }
            } else {
                // launch does not wait, so the cache-only request below runs at once with whatever
                // credentials are present.
                scope.launch {
                    loadUserSessionUseCase()
                }
            }
        }

        // Both branches catch every Throwable and return null. Only failures while networking is
        // allowed are logged, so cache misses stay silent.
        return if (allowNetworkOperations) {
            try {
                glideRequest()
            } catch (throwable: Throwable) {
                Logging.exception(javaClass.name, throwable)
                null
            }
        } else {
            try {
                glideRequest()
            } catch (throwable: Throwable) {
                // Do nothing
                null
            }
        }
    }

    companion object {
        /**
         * Sizes are in pixels as passed to Glide's submit.
         */
        private const val LARGE_ICON_SIZE = 150
        private const val ATTACHMENT_IMAGE_SIZE = 1024
        private const val SHORTCUT_SHORT_LABEL_LENGTH = 10

        /**
         * Ids are chosen in priority order. A category with a fixed id always uses it. A merging
         * category reuses the id of the first stored notification with the same uri. Anything else
         * gets the highest stored id plus one, so stored ids 1 and 4 give 5, and an empty list
         * gives 1.
         */
        fun findNotificationId(
            pushNotification: PushNotificationDTO,
            storedNotifications: List<PushNotificationDTO>
        ): Int {
            // if pushNotification notification type already has an assigned notificationId
            val notificationId = pushNotification.category.notificationId
            if (notificationId != null) {
                return notificationId
            }

            if (pushNotification.category.mergeNotificationWithTheSameUri) {
                val existingNotificationId = storedNotifications.firstOrNull { storedNotification ->
                    storedNotification.uri == pushNotification.uri
                }?.notificationId

                if (existingNotificationId != null) {
                    return existingNotificationId
                }
            }

            // The new notification id has to be unique
            // If stored notifications is empty (first notification on device), id is 1
            return (storedNotifications.maxByOrNull { it.notificationId }?.notificationId ?: 0) + 1
        }
    }
}
