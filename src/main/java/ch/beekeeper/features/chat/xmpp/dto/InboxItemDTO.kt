package ch.beekeeper.features.chat.xmpp.dto

import java.util.Date

/**
 * One conversation of the inbox: its last message, how many messages are unread, and whether it is
 * archived, muted (until [mutedUntil]) or marked read.
 */
data class InboxItemDTO(
    val chat: JID,
    val isGroupChat: Boolean,
    val lastMessage: MessageDTO,
    val unreadMessageCount: Int,
    val archive: Boolean,
    val mutedUntil: Date?,
    val read: Boolean,
)
