package ch.beekeeper.features.chat.xmpp.dto

import com.google.gson.JsonObject

/**
 * A message to send; [stanzaId] is chosen by the sender and stays the message's id on the server.
 */
data class OutgoingMessage(
    val stanzaId: String,
    val body: String? = null,
    val attachment: Attachment? = null,
    val reply: JsonObject? = null,
    val mentions: JsonObject? = null,
    val chatStateAddons: List<ChatStateAddon> = emptyList(),
    val messageAddons: List<MessageAddon> = emptyList(),
)
