package ch.beekeeper.features.chat.xmpp.dto

/**
 * A page of inbox changes; [lastId] asks for the page after it.
 */
data class InboxPageDTO(
    val items: List<InboxItemDTO>,
    val hasMore: Boolean,
    val lastId: String,
)
