package ch.beekeeper.features.chat.xmpp.dto

/**
 * Who is typing in a chat right now.
 */
data class TypingNotifications(val chat: JID, val typingUsers: Set<JID>)
