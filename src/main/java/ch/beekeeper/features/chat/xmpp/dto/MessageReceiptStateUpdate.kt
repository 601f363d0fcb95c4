package ch.beekeeper.features.chat.xmpp.dto

/**
 * An own message got further: [state] is what a recipient reported for [stanzaId].
 */
data class MessageReceiptStateUpdate(val stanzaId: String, val state: MessageReceiptStateDTO)
