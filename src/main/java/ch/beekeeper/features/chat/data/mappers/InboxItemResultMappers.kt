/*
 * Turns one inbox result from the chat connection into an inbox item DTO whose last message is
 * built from the result's message.
 */
package ch.beekeeper.features.chat.data.mappers

import ch.beekeeper.features.chat.extensions.getChatJID
import ch.beekeeper.features.chat.extensions.senderJID
import ch.beekeeper.features.chat.xmpp.dto.InboxItemDTO
import ch.beekeeper.features.chat.xmpp.dto.JID
import ch.beekeeper.features.chat.xmpp.dto.MessageDTO
import ch.beekeeper.features.chat.xmpp.stanzas.extensions.InboxItemResult
import org.jivesoftware.smackx.sid.element.StanzaIdElement
import java.util.Date

/**
 * An inbox item with its last message as the snippet; null when its message names no chat or no
 * sender.
 */
fun InboxItemResult.toDTO(currentUserJID: JID?): InboxItemDTO? {
    // A missing chat or sender address drops the whole item rather than building a partial one.
    val chat = getChatJID(currentUserJID) ?: return null
    val sender = senderJID ?: return null
    // The stanza id prefers the StanzaIdElement on the message and falls back to the message's own
    // stanza id. A missing timestamp becomes Date(0), the epoch.
    return InboxItemDTO(
        chat = chat,
        isGroupChat = isGroupChat,
        lastMessage = MessageDTO(
            stanzaId = StanzaIdElement.getStanzaId(message)?.id ?: message.stanzaId,
            chat = chat,
            sender = sender,
            isGroupChat = isGroupChat,
            created = timestamp ?: Date(0),
            body = message.body,
        ),
        unreadMessageCount = unreadCount,
        archive = archive,
        mutedUntil = mutedUntil,
        read = read,
    )
}
