package ch.beekeeper.features.chat.ui.chatdetails.models

import ch.beekeeper.sdk.ui.utils.localization.Localizable

/**
 * A row of the members list of a group chat's details.
 */
data class ChatMember(
    val userId: String,
    val displayName: Localizable,
    val displayNameExtension: Localizable?,
    val adminBadge: Boolean,
    val avatar: String?,
    val isDeleted: Boolean,
    val isSuspended: Boolean,
    val isLast: Boolean,
)
