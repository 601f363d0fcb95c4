package ch.beekeeper.features.chat.xmpp.dto

import com.google.gson.JsonObject
import java.util.Date

/**
 * A chat message as the server delivers it, live or from the archive. [stanzaId] identifies it in
 * the archive, in markers and in retractions; [chat] is the conversation (the group, or the other
 * user of a one-to-one chat). [receiptState] is how far an own message got, [isMarkedAsRead]
 * whether the current user has read a received one.
 */
data class MessageDTO(
    val stanzaId: String,
    val chat: JID,
    val sender: JID,
    val isGroupChat: Boolean,
    val created: Date,
    val body: String? = null,
    val attachment: Attachment? = null,
    val reply: JsonObject? = null,
    val mentions: JsonObject? = null,
    val chatStateAddons: List<ChatStateAddon> = emptyList(),
    val messageAddons: List<MessageAddon> = emptyList(),
    val receiptState: MessageReceiptStateDTO = MessageReceiptStateDTO.SENT,
    val isMarkedAsRead: Boolean = false,
    val isDeleted: Boolean = false,
)
