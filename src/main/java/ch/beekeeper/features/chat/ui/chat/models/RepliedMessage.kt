package ch.beekeeper.features.chat.ui.chat.models

import ch.beekeeper.features.chat.data.models.MessageId

/**
 * The message that a reply quotes, as the replying bar and the quote in a bubble show it.
 */
data class RepliedMessage(
    val messageId: MessageId,
    val senderName: String,
    val body: CharSequence?,
    val thumbnailUrl: String? = null,
)
