package ch.beekeeper.features.chat.xmpp.dto

/**
 * Where the current user stopped reading a chat: the last message they read (null when none)
 * and how many came after it.
 */
data class UnreadMarkerDTO(val chat: JID, val lastReadStanzaId: String?, val unreadCount: Int)
