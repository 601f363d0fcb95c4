package ch.beekeeper.features.chat.xmpp.dto

/**
 * The events of [ch.beekeeper.features.chat.xmpp.ChatManager.Event] with their addresses turned
 * into chat and user ids.
 */
sealed interface ChatEvent {
    data class ChatStateChanged(val chatId: ChatId, val addons: List<ChatStateAddon>) : ChatEvent
    data class UnreadCountChanged(val count: Long) : ChatEvent
    data class MessageDeleted(val chatId: ChatId, val senderUserId: String, val stanzaId: String) : ChatEvent
    /** [userIds] are the users that the event names, such as those added to the group chat. */
    data class EventMessageReceived(val chatId: ChatId, val eventMessage: EventMessageDTO, val userIds: List<String>) : ChatEvent
}
