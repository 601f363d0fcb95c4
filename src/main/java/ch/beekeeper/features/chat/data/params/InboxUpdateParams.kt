package ch.beekeeper.features.chat.data.params

import ch.beekeeper.features.chat.xmpp.dto.ChatId
import java.util.Date

/**
 * A new message of a chat as the inbox shows it: it becomes the item's snippet, and unless it is the
 * current user's own, it counts as unread.
 */
data class InboxUpdateParams(
    val chatId: ChatId,
    val updated: Date,
    val snippet: String?,
    val snippetStanzaId: String?,
    val snippetSenderUserId: String?,
    val isUnread: Boolean,
)
