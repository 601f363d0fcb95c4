package ch.beekeeper.features.chat.data.models

/**
 * The state of a message queued for sending; [order] is what the database stores.
 */
enum class OutgoingChatMessageStatus(val order: Int) {
    PENDING(0),
    FAILED(1),
    SENT(2);

    companion object {
        fun fromOrder(order: Int): OutgoingChatMessageStatus = values().first { it.order == order }
    }
}
