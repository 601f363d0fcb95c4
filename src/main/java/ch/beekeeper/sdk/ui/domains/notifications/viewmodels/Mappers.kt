/*
 * Converts stored notification records into UI Notification models, picking a badge from the
 * notification type and, for URI notifications, from the category string.
 */
package ch.beekeeper.sdk.ui.domains.notifications.viewmodels

import ch.beekeeper.sdk.core.domains.notifications.dbmodels.NotificationRealmModel
import ch.beekeeper.sdk.core.domains.notifications.models.NotificationType
import ch.beekeeper.sdk.core.utils.extensions.toUri
import ch.beekeeper.sdk.ui.domains.notifications.models.Notification
import ch.beekeeper.sdk.ui.utils.BadgeUtils.BadgeType

/**
 * Compared exactly and case-sensitively, so "Info" would not match.
 */
private const val NOTIFICATION_CATEGORY_INFO = "info"

internal fun List<NotificationRealmModel>.toNotifications() = map { it.toNotification() }

/**
 * A null avatar leaves photo null; the record's text becomes the title and its url the link.
 */
internal fun NotificationRealmModel.toNotification() = Notification(
        id = id,
        photo = avatar?.toUri(),
        title = text,
        created = created,
        link = url,
        isOpened = isOpened,
        badgeType = getBadgeType(
                notificationType,
                categoryString
        )
)

/**
 * Several types share a badge, so both like types give LIKE; types not listed here give UNKNOWN.
 */
private fun getBadgeType(notificationType: NotificationType, notificationCategory: String?): BadgeType {
    return when (notificationType) {
        NotificationType.NEW_POST -> BadgeType.POST
        NotificationType.LIKED_YOUR_POST,
        NotificationType.LIKED_YOUR_COMMENT -> BadgeType.LIKE
        NotificationType.COMMENTED_ON_YOUR_POST,
        NotificationType.ALSO_COMMENTED_ON_POST  -> BadgeType.COMMENT
        NotificationType.MENTIONED_YOU_IN_COMMENT -> BadgeType.MENTION
        NotificationType.URI -> {
            // A null category, or one such as "news", falls to else and gives UNKNOWN.
            when (notificationCategory) {
                NOTIFICATION_CATEGORY_INFO -> BadgeType.INFO
                else -> BadgeType.UNKNOWN
            }
        }
        else -> BadgeType.UNKNOWN
    }
}
