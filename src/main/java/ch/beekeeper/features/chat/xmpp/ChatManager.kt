/*
 * Declares the chat operations available over XMPP as one contract: fetch and command calls that
 * return DTOs or nothing, plus RxJava Observable streams for pushed data. Chats are addressed by
 * JID, and most message calls also take an isGroupChat flag. Pushed changes arrive on separate
 * streams for events, typing notifications, inbox item updates, receipt states, mark-as-read
 * updates and incoming messages. Paged message loads return Page, inbox catch-up returns
 * InboxPageDTO, and the newest-messages load returns a plain List.
 */
package ch.beekeeper.features.chat.xmpp

import ch.beekeeper.features.chat.xmpp.dto.ChatStateAddon
import ch.beekeeper.features.chat.xmpp.dto.ConversationState
import ch.beekeeper.features.chat.xmpp.dto.EventMessageDTO
import ch.beekeeper.features.chat.xmpp.dto.InboxItemDTO
import ch.beekeeper.features.chat.xmpp.dto.InboxItemUpdate
import ch.beekeeper.features.chat.xmpp.dto.InboxPageDTO
import ch.beekeeper.features.chat.xmpp.dto.JID
import ch.beekeeper.features.chat.xmpp.dto.MessageDTO
import ch.beekeeper.features.chat.xmpp.dto.MessageDetailsDTO
import ch.beekeeper.features.chat.xmpp.dto.MessageMarkAsReadUpdate
import ch.beekeeper.features.chat.xmpp.dto.MessageReceiptStateUpdate
import ch.beekeeper.features.chat.xmpp.dto.OutgoingMessage
import ch.beekeeper.features.chat.xmpp.dto.RedDot
import ch.beekeeper.features.chat.xmpp.dto.TypingNotification
import ch.beekeeper.features.chat.xmpp.dto.TypingNotifications
import ch.beekeeper.features.chat.xmpp.dto.UnreadMarkerDTO
import ch.beekeeper.sdk.core.utils.Page
import io.reactivex.Observable
import java.util.Date

interface ChatManager {

    fun fetchRedDot(): RedDot

    /**
     * Emits instances of the sealed Event type, so a when over these values can be exhaustive.
     */
    val events: Observable<ChatManager.Event>

    fun sendTypingNotification(typingNotification: TypingNotification)
    val typingNotifications: Observable<TypingNotifications>

    fun fetchConversationState(jid: JID): ConversationState

    /**
     * One archive flag applies to every JID in the collection, so chats that need different states
     * need separate calls.
     */
    fun archiveChats(
        archive: Boolean,
        jids: Collection<JID>,
    )

    /**
     * The Long seconds value applies to every JID passed.
     */
    fun muteChats(
        seconds: Long,
        jids: Collection<JID>,
    )

    fun markChatsAsRead(
        read: Boolean,
        jids: Collection<JID>,
    )

    // Message

    fun sendMessage(
        destination: JID,
        isGroupChat: Boolean,
        message: OutgoingMessage,
    )

    fun fetchMessage(
        jid: JID,
        isGroupChat: Boolean,
        messageStanzaId: String,
    ): MessageDTO

    /**
     * Both bounds are stanza IDs within the chat given by jid.
     */
    fun fetchMessageRange(
        jid: JID,
        isGroupChat: Boolean,
        firstMessageStanzaId: String,
        lastMessageStanzaId: String,
    ): List<MessageDTO>

    /**
     * load newest messages
     */
    fun fetchMessages(
        jid: JID,
        isGroupChat: Boolean,
        limit: Int,
    ): List<MessageDTO>

    /**
     * Returns a Page rather than a List, anchored on fromMessageStanzaId.
     */
    fun fetchMessagesFrom(
        jid: JID,
        isGroupChat: Boolean,
        limit: Int,
        fromMessageStanzaId: String,
    ): Page<MessageDTO>

    /**
     * Mirrors fetchMessagesFrom, but anchored on beforeMessageStanzaId.
     */
    fun fetchMessagesBefore(
        jid: JID,
        isGroupChat: Boolean,
        limit: Int,
        beforeMessageStanzaId: String,
    ): Page<MessageDTO>

    /**
     * Unlike the other message calls, this one takes no isGroupChat flag.
     */
    fun fetchMessageDetails(
        jid: JID,
        messageStanzaId: String,
    ): MessageDetailsDTO

    fun deleteMessage(
        jid: JID,
        isGroupChat: Boolean,
        messageStanzaId: String,
    )

    // Inbox

    fun fetchInbox(
        archive: Boolean,
        before: Date,
        limit: Int,
    ): List<InboxItemDTO>

    val inboxItemUpdates: Observable<InboxItemUpdate>

    /**
     * previousPageId defaults to null, so a first call needs only archive and since.
     */
    fun fetchInboxChangesSince(
        archive: Boolean,
        since: Date,
        previousPageId: String? = null,
    ): InboxPageDTO

    // Message receipt state

    val messageReceiptStateUpdates: Observable<MessageReceiptStateUpdate>

    fun markMessageAsDisplayed(
        jid: JID,
        isGroupChat: Boolean,
        displayedMessageStanzaId: String,
    )

    // Message mark as read

    val messageMarkedAsReadUpdates: Observable<MessageMarkAsReadUpdate>

    /**
     * messages is a map from String keys to JID values, passed together with a separate
     * lastMessageStanzaId.
     */
    fun markMessagesAsRead(
        jid: JID,
        isGroupChat: Boolean,
        messages: Map<String, JID>,
        lastMessageStanzaId: String,
    )

    fun fetchUnreadMarker(jid: JID): UnreadMarkerDTO

    val incomingMessages: Observable<MessageDTO>

    /**
     * Closed set of four event types delivered on events. Every case except UnreadCountChanged
     * names its chat JID, while UnreadCountChanged carries only a Long count.
     */
    sealed interface Event {
        class ChatStateChanged(val chat: JID, val addons: List<ChatStateAddon>) : Event
        class UnreadCountChanged(val count: Long) : Event
        class MessageDeleted(val chat: JID, val sender: JID, val stanzaId: String) : Event
        class EventMessageReceived(val chat: JID, val eventMessage: EventMessageDTO) : Event
    }
}
