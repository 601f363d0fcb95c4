package ch.beekeeper.features.chat.ui.chat.models

import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.data.models.OutgoingChatMessageStatus
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileAttachmentRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileDownloadRealmModel
import java.util.Date

/**
 * A row of the chat's message list: a message, or the day that the messages above it were sent on.
 */
sealed class MessageListItem {

    /**
     * [outgoingStatus] is set while the message waits in the outgoing queue (or failed there), and
     * null once the server has it. A message's file has its download once one is started.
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
        val attachment: FileAttachmentRealmModel? = null,
        val download: FileDownloadRealmModel? = null,
    ) : MessageListItem()

    data class DateSeparator(val date: Date) : MessageListItem()
}
