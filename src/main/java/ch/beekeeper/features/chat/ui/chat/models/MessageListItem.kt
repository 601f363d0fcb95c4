package ch.beekeeper.features.chat.ui.chat.models

import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.data.models.OutgoingChatMessageStatus
import java.util.Date

/**
 * A row of the chat's message list: a message, or the day that the messages above it were sent on.
 */
sealed class MessageListItem {

    /**
     * [outgoingStatus] is set while the message waits in the outgoing queue (or failed there), and
     * null once the server has it.
     */
    data class Message(
        val messageId: MessageId,
        val stanzaId: String?,
        val senderUserId: String?,
        val senderName: String?,
        val body: String?,
        val created: Date,
        val isOwn: Boolean,
        val isDeleted: Boolean = false,
        val isRead: Boolean = true,
        val outgoingStatus: OutgoingChatMessageStatus? = null,
        val repliedMessage: RepliedMessage? = null,
        val translatedBody: String? = null,
    ) : MessageListItem()

    data class DateSeparator(val date: Date) : MessageListItem()
}
