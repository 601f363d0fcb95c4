package ch.beekeeper.features.chat.data.models

import ch.beekeeper.features.chat.xmpp.dto.ChatId
import java.util.Date

/**
 * Where the unread messages of a chat begin: the first unread message's stanza id and time.
 */
data class UnreadMarker(
    val chatId: ChatId,
    val stanzaId: String?,
    val date: Date?,
)
