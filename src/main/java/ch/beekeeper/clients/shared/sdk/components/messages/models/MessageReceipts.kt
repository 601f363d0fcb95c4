package ch.beekeeper.clients.shared.sdk.components.messages.models

import ch.beekeeper.clients.shared.sdk.components.profiles.models.Profile

/**
 * Who received and who read a message, each receipt with its time (epoch milliseconds).
 */
data class MessageReceipts(
    val deliveredTo: List<Receipt>,
    val readBy: List<Receipt>,
) {
    data class Receipt(
        val userId: String,
        val timestamp: Long,
        val profile: Profile? = null,
    )
}
