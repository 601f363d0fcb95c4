package ch.beekeeper.features.chat.xmpp.dto

import ch.beekeeper.features.chat.data.models.InboxItem

/**
 * A page of inbox changes in domain form; [nextPage] asks for the following one unless [isLast].
 */
data class InboxPage(
    val inboxItems: List<InboxItem>,
    val nextPage: String,
    val isLast: Boolean,
)
