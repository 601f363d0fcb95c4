package ch.beekeeper.features.chat.xmpp

import ch.beekeeper.features.chat.xmpp.dto.ChatEvent
import javax.inject.Inject

/**
 * Turns the addresses of a chat manager's events into the chat and user ids of the app.
 */
class ChatEventHandler @Inject constructor() {

    /**
     * A deletion by an address that is no user of the tenant gives no event.
     */
    fun toChatEvent(event: ChatManager.Event, jidTranslator: JIDTranslator): ChatEvent? = when (event) {
        is ChatManager.Event.ChatStateChanged -> ChatEvent.ChatStateChanged(jidTranslator.getChatId(event.chat), event.addons)
        is ChatManager.Event.UnreadCountChanged -> ChatEvent.UnreadCountChanged(event.count)
        is ChatManager.Event.MessageDeleted -> jidTranslator.getUserId(event.sender)?.let { senderUserId ->
            ChatEvent.MessageDeleted(jidTranslator.getChatId(event.chat), senderUserId, event.stanzaId)
        }
        is ChatManager.Event.EventMessageReceived -> ChatEvent.EventMessageReceived(
            jidTranslator.getChatId(event.chat),
            event.eventMessage,
            event.eventMessage.users.mapNotNull { jidTranslator.getUserId(it) },
        )
    }
}
