package ch.beekeeper.features.chat.xmpp.dto

/**
 * The current user starts or stops typing in a chat.
 */
data class TypingNotification(val chat: JID, val isGroupChat: Boolean, val isTyping: Boolean)
