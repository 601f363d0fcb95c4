package ch.beekeeper.sdk.ui.domains.notifications.models

import android.net.Uri
import ch.beekeeper.sdk.ui.utils.BadgeUtils.BadgeType
import java.util.Date

/**
 * A row of the Notifications tab.
 */
data class Notification(
    val id: Int,
    val photo: Uri?,
    val title: String,
    val created: Date?,
    val link: String?,
    val isOpened: Boolean,
    val badgeType: BadgeType,
)
