/*
 * Builds and posts the Android system notification for one notification id within a category,
 * along with that category's group summary. `publish` narrows the category's notifications to the
 * given id. When none remain it removes the tray entry, and when the whole category is empty it
 * also removes the summary. Otherwise it asks `PushNotificationHelper` for the title, message,
 * style, large icon and an optional dynamic shortcut, posts the child under the id, and then posts
 * the summary if the category has a `summaryNotificationId`. Both notifications share
 * `category.key` as their group. `notificationManager` and `appIcon` are resolved once per
 * instance and reused by every call.
 */
package ch.beekeeper.sdk.ui.pushnotifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.pm.ShortcutManagerCompat

import ch.beekeeper.sdk.core.logging.Logging
import ch.beekeeper.sdk.core.utils.AppUtil
import ch.beekeeper.sdk.core.utils.extensions.convertToBitmap
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.SplashActivity
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.dagger.scopes.UIScope

import javax.inject.Inject

@UIScope
class PushNotificationPublisher @Inject constructor(
    private val context: Context,
    private val beekeeperColors: BeekeeperColors,
    private val pushNotificationsHelper: PushNotificationHelper
) {

    /**
     * Nullable, so every cancel and notify below is silently skipped when no manager could be
     * obtained.
     */
    private val notificationManager: NotificationManager? = getNotificationManager(context)
    /**
     * Serves as the summary's large icon and as the child's fallback large icon when no avatar
     * icon is available.
     */
    private val appIcon: Bitmap? = AppUtil.getAppIcon(context)?.convertToBitmap()

    @Suppress("LongMethod", "LongParameterList", "ComplexMethod")
    @Throws(InterruptedException::class)
    fun publish(
        category: PushNotificationCategory,
        allCategoryNotifications: List<PushNotificationDTO>,
        notificationId: Int,
        shouldAlert: Boolean,
        allowNetworkOperations: Boolean,
        shortcutRank: Int?
    ) {
        // Only entries with this id make up the posted notification; the full category list is
        // used solely to decide whether the summary is cancelled.
        val notifications = allCategoryNotifications.filter {
            it.notificationId == notificationId
        }
        // An empty category list means nothing of this category is left, so its group summary is
        // removed as well. Summaries are posted on every version, so they are cancelled on every
        // version.
        if (allCategoryNotifications.isEmpty()) {
            category.summaryNotificationId?.let { summaryNotificationId ->
                notificationManager?.cancel(summaryNotificationId)
            }
        }
        // The last entry is treated as the newest: it supplies the timestamp, tracking type,
        // sender and summary group URI.
        val latestNotification = notifications.lastOrNull() ?: return run {
            // No notifications are left for this id, so the one still shown in the system tray is removed.
            notificationManager?.cancel(notificationId)
        }
        // For example, three entries with this id give count 3, which feeds the title, the message
        // and the badge number.
        val count = notifications.size
        val title = pushNotificationsHelper.findTitle(latestNotification, count)
        // A null message returns without posting or cancelling, so whatever is already shown for
        // this id stays unchanged.
        val message = pushNotificationsHelper.findMessage(latestNotification, count) ?: return
        val trackingType = latestNotification.trackingType

        val tapIntent = Intent(context, SplashActivity::class.java).apply {
            data = pushNotificationsHelper.findUriForNotifications(notifications)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("ch.beekeeper.sdk.ui.pushnotifications.PushNotificationExtras.notificationId", notificationId)
            putExtra("ch.beekeeper.sdk.ui.pushnotifications.PushNotificationExtras.trackingType", trackingType)
            putExtra("ch.beekeeper.sdk.ui.pushnotifications.PushNotificationExtras.OpenInApp", true)
        }
        // Using the notification id as request code gives each id its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes its extras on every repost.
        val contentIntent =
            PendingIntent.getActivity(
                context,
                notificationId,
                tapIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        // A present sender marks the conversation as a group chat; a null style aborts before
        // anything is posted.
        val style = getNotificationStyle(
            category,
            notifications,
            isGroupChat = latestNotification.sender != null,
            allowNetworkOperations
        ) ?: return

        val largeIcon = getLargeIcon(notifications, allowNetworkOperations)

        val dynamicShortcut = pushNotificationsHelper.getDynamicShortcutIfNeeded(
            latestNotification, largeIcon, allowNetworkOperations, tapIntent, shortcutRank
        )
        // Shortcut failures are logged and swallowed so the notification is still posted.
        if (dynamicShortcut != null) {
            try {
                ShortcutManagerCompat.pushDynamicShortcut(context, dynamicShortcut)
            } catch (e: Throwable) {
                Logging.exception(javaClass.name, e)
            }
        }

        // createNotification
        val notification = NotificationCompat.Builder(context, category.notificationChannel)
            .setStyle(style)
            .apply {
                setAutoCancel(true)
                setWhen(latestNotification.created.time)
                setShowWhen(true)

                setContentIntent(contentIntent)
                setDeleteIntent(getDismissIntent(notificationId))

                setContentTitle(title)
                setContentText(message)
                setTicker(message)

                color = beekeeperColors.link
                setNumber(count)
                setSmallIcon(R.drawable.beekeeper_ic_notification_small)
                setLargeIcon(largeIcon)
                setLights(beekeeperColors.link, 500, 2000)
                // With shouldAlert false, reposting an id that is already shown updates it without
                // sound or vibration again.
                setOnlyAlertOnce(!shouldAlert)

                priority = category.legacyNotificationPriority
                setCategory(category.androidNotificationCategory)

                setGroup(category.key)

                // Ties the notification to the pushed shortcut so the system can present it as a
                // conversation.
                if (dynamicShortcut != null) {
                    setShortcutId(dynamicShortcut.id)
                }

                // Only the children alert, never the summary, so a group does not alert twice per
                // message.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
                }
            }.build()

        notificationManager
            ?.notify(context, notificationId, notification)

        // The summary is posted after the child, so the group already has a member when its
        // summary appears.
        category.summaryNotificationId?.let { summaryNotificationId ->
            val summaryTapIntent = Intent(context, SplashActivity::class.java).apply {
                data = latestNotification.groupUri
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

            // The summary id is used as request code, keeping its PendingIntent separate from
            // those of the children.
            val summaryTapPendingIntent = PendingIntent.getActivity(
                context,
                summaryNotificationId,
                summaryTapIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val groupNotification = NotificationCompat.Builder(context, category.notificationChannel)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.beekeeper_ic_notification_small)
                .setStyle(NotificationCompat.InboxStyle().setSummaryText(context.getString(category.summaryTitleResId)))
                .setLargeIcon(appIcon)
                .setColor(beekeeperColors.link)
                .setContentIntent(summaryTapPendingIntent)
                .setLights(beekeeperColors.link, 500, 2000)
                .setCategory(category.androidNotificationCategory)
                .setGroup(category.key)
                .setGroupSummary(true)
                .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
                .build()

            notificationManager
                ?.notify(context, summaryNotificationId, groupNotification)
        }
    }

    /**
     * Messaging-style categories always use the messaging style, whatever the count; other
     * categories use the single style for exactly one entry and the multi-line style otherwise.
     * `publish` never passes an empty list.
     */
    @Throws(InterruptedException::class)
    private fun getNotificationStyle(
        category: PushNotificationCategory,
        notifications: List<PushNotificationDTO>,
        isGroupChat: Boolean,
        allowNetworkOperations: Boolean
    ) =
        if (category.usesMessagingStyle) {
            pushNotificationsHelper.getMessagingStyle(notifications, isGroupChat, allowNetworkOperations)
        } else if (notifications.size == 1) {
            pushNotificationsHelper.getStyleForSingleNotification(notifications.first(), allowNetworkOperations)
        } else {
            pushNotificationsHelper.getStyleForMultiLineNotification(notifications)
        }

    /**
     * An avatar URI leads to a fetched icon; if there is no URI, or the fetch yields null, the app
     * icon is used.
     */
    @Throws(InterruptedException::class)
    private fun getLargeIcon(notifications: List<PushNotificationDTO>, allowNetworkOperations: Boolean) =
        pushNotificationsHelper.findAvatarUriForNotifications(notifications)
            ?.let { pushNotificationsHelper.fetchLargeIcon(it, allowNetworkOperations) }
            ?: appIcon

    /**
     * Builds the broadcast fired when the user swipes the notification away, keyed by the
     * notification id as request code so each id keeps its own intent.
     */
    private fun getDismissIntent(notificationId: Int): PendingIntent {
        val dismissIntent = PushNotificationDismissReceiver.getDismissIntent(context, notificationId)
        return PendingIntent.getBroadcast(
            context.applicationContext,
            notificationId,
            dismissIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
