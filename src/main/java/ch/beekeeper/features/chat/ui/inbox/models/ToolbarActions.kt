package ch.beekeeper.features.chat.ui.inbox.models

/**
 * Which bulk actions the inbox toolbar offers for the selected chats.
 */
data class ToolbarActions(
    val mute: Boolean,
    val unmute: Boolean,
    val markAsRead: Boolean,
    val markAsUnread: Boolean,
    val archive: Boolean,
    val unarchive: Boolean,
)
