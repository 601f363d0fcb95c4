package ch.beekeeper.features.chat.xmpp.dto

/**
 * How many conversations of the inbox have unread messages.
 */
data class RedDot(val unreadCount: Long)
