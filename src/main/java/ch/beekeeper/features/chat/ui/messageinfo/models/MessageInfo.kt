package ch.beekeeper.features.chat.ui.messageinfo.models

import java.util.Date

/**
 * The message whose receipts the message info screen shows; [senderUserId] is null while the
 * sender is unknown.
 */
data class MessageInfo(
    val stanzaId: String,
    val senderUserId: String?,
    val body: String?,
    val created: Date,
)

/** The tabs of the message info screen, each listing one kind of receipt. */
enum class MessageInfoTab { READ_BY, DELIVERED_TO }
