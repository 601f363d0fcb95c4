package ch.beekeeper.features.chat.xmpp.dto

/**
 * The current user read [stanzaId] on another of their devices.
 */
data class MessageMarkAsReadUpdate(val stanzaId: String)
