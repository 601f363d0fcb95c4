package ch.beekeeper.features.chat.data.models

import ch.beekeeper.features.chat.xmpp.dto.ChatId

/**
 * Identifies a message of a chat locally, before and after the server gives it a stanza id. Its
 * string form is "<chat id>#<local id>".
 */
data class MessageId(val chatId: ChatId, val localId: String) {

    override fun toString(): String = "$chatId$SEPARATOR$localId"

    companion object {
        private const val SEPARATOR = '#'

        fun fromString(messageId: String): MessageId = MessageId(
            ChatId.fromString(messageId.substringBeforeLast(SEPARATOR)),
            messageId.substringAfterLast(SEPARATOR),
        )
    }
}
