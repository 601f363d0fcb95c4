package ch.beekeeper.features.chat.xmpp.dto

import ch.beekeeper.clients.shared.sdk.components.messages.models.MessageReceipts
import ch.beekeeper.features.chat.xmpp.JIDTranslator
import java.util.Date

/**
 * Who received and who read one of the current user's messages.
 */
data class MessageDetailsDTO(
    val stanzaId: String,
    val deliveredTo: List<Receipt>,
    val readBy: List<Receipt>,
) {
    data class Receipt(val jid: JID, val timestamp: Date)

    /**
     * Receipts of addresses that are no user of the tenant are left out.
     */
    fun toMessageReceipts(jidTranslator: JIDTranslator): MessageReceipts = MessageReceipts(
        deliveredTo = deliveredTo.toReceipts(jidTranslator),
        readBy = readBy.toReceipts(jidTranslator),
    )

    private fun List<Receipt>.toReceipts(jidTranslator: JIDTranslator) = mapNotNull { receipt ->
        jidTranslator.getUserId(receipt.jid)?.let { MessageReceipts.Receipt(it, receipt.timestamp.time) }
    }
}
