package ch.beekeeper.features.chat.xmpp.dto

/**
 * How far an own message has got: stored by the server, received by a recipient, read by one.
 */
enum class MessageReceiptStateDTO {
    SENT,
    DELIVERED,
    READ,
}
