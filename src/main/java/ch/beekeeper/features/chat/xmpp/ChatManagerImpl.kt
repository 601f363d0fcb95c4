/*
 * Constructing it registers the custom stanza providers, once per process, and attaches one sync
 * listener for message stanzas to the session's connection; destroy is the only place that
 * detaches it. Each pushed message passes through onMessage. It skips archive and inbox pages,
 * unwraps carbons, works out the chat and sender, and feeds the matching subjects, keeping the
 * per-chat typing sets in typingUsers. Requests go out through three builders: messageTo for plain
 * messages and markers, query for the custom IQs, and queryArchive for MAM pages. Each of them
 * checks the session before sending.
 */
package ch.beekeeper.features.chat.xmpp

import ch.beekeeper.features.chat.data.mappers.toDTO
import ch.beekeeper.features.chat.extensions.currentUserJID
import ch.beekeeper.features.chat.extensions.getRetractedStanzaId
import ch.beekeeper.features.chat.extensions.toJid
import ch.beekeeper.features.chat.xmpp.commands.FetchInboxSinceXmppCommand
import ch.beekeeper.features.chat.xmpp.dto.Attachment
import ch.beekeeper.features.chat.xmpp.dto.ChatStateAddon
import ch.beekeeper.features.chat.xmpp.dto.ConversationState
import ch.beekeeper.features.chat.xmpp.dto.EventMessageDTO
import ch.beekeeper.features.chat.xmpp.dto.InboxItemDTO
import ch.beekeeper.features.chat.xmpp.dto.InboxItemUpdate
import ch.beekeeper.features.chat.xmpp.dto.InboxPageDTO
import ch.beekeeper.features.chat.xmpp.dto.JID
import ch.beekeeper.features.chat.xmpp.dto.MessageAddon
import ch.beekeeper.features.chat.xmpp.dto.MessageDTO
import ch.beekeeper.features.chat.xmpp.dto.MessageDetailsDTO
import ch.beekeeper.features.chat.xmpp.dto.MessageMarkAsReadUpdate
import ch.beekeeper.features.chat.xmpp.dto.MessageReceiptStateDTO
import ch.beekeeper.features.chat.xmpp.dto.MessageReceiptStateUpdate
import ch.beekeeper.features.chat.xmpp.dto.OutgoingMessage
import ch.beekeeper.features.chat.xmpp.dto.RedDot
import ch.beekeeper.features.chat.xmpp.dto.TypingNotification
import ch.beekeeper.features.chat.xmpp.dto.TypingNotifications
import ch.beekeeper.features.chat.xmpp.dto.UnreadMarkerDTO
import ch.beekeeper.features.chat.xmpp.stanzas.ChatNamespaces
import ch.beekeeper.features.chat.xmpp.stanzas.extensions.InboxItemResult
import ch.beekeeper.features.chat.xmpp.stanzas.iqs.ChatQueryIQ
import ch.beekeeper.features.chat.xmpp.stanzas.iqs.InboxDeltaIQ
import ch.beekeeper.features.chat.xmpp.stanzas.iqs.InboxFinIQResult
import ch.beekeeper.sdk.core.utils.Page
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.gson.GsonUtil
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Date
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.XMPPException.XMPPErrorException
import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.filter.StanzaTypeFilter
import org.jivesoftware.smack.packet.IQ
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.MessageBuilder
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smackx.carbons.packet.CarbonExtension
import org.jivesoftware.smackx.chat_markers.element.ChatMarkersElements
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension
import org.jivesoftware.smackx.delay.packet.DelayInformation
import org.jivesoftware.smackx.mam.MamManager
import org.jivesoftware.smackx.mam.element.MamElements
import org.jivesoftware.smackx.message_fastening.element.FasteningElement
import org.jivesoftware.smackx.sid.element.OriginIdElement
import org.jivesoftware.smackx.sid.element.StanzaIdElement
import org.jivesoftware.smackx.xdata.FormField

/**
 * The chat over one [XMPPSession]: builds every request the app sends and reads every stanza the
 * server pushes. The requests block until the server answers; the pushed stanzas come out of the
 * Observable properties, on Smack's thread, in the order they arrived. Messages are archived
 * (XEP-0313) under the id that their sender gave them, which is their stanza id everywhere.
 */
internal class ChatManagerImpl(
    private val schedulerProvider: SchedulerProvider,
    private val session: XMPPSession,
) : ChatManager, Destroyable {

    /**
     * Read from the session on every use and not kept, so each request goes to whatever connection
     * the session holds at that moment.
     */
    private val connection get() = session.connection

    /**
     * Looked up on each use, like the connection.
     */
    private val currentUserJID: JID? get() = connection.currentUserJID

    /**
     * toSerialized makes onNext calls from any thread reach subscribers one after another.
     */
    private val eventsSubject = PublishSubject.create<ChatManager.Event>().toSerialized()
    private val typingSubject = PublishSubject.create<TypingNotifications>().toSerialized()
    private val inboxItemUpdatesSubject = PublishSubject.create<InboxItemUpdate>().toSerialized()
    private val receiptStateSubject = PublishSubject.create<MessageReceiptStateUpdate>().toSerialized()
    private val markedAsReadSubject = PublishSubject.create<MessageMarkAsReadUpdate>().toSerialized()
    /**
     * Fed only by onMessage; messages fetched by requests are returned to the caller, not emitted
     * here.
     */
    private val incomingMessagesSubject = PublishSubject.create<MessageDTO>().toSerialized()

    /** Who is typing, per chat. Only Smack's listener thread touches it. */
    private val typingUsers = mutableMapOf<JID, Set<JID>>()

    override val events: Observable<ChatManager.Event> = eventsSubject
    override val typingNotifications: Observable<TypingNotifications> = typingSubject
    override val inboxItemUpdates: Observable<InboxItemUpdate> = inboxItemUpdatesSubject
    override val messageReceiptStateUpdates: Observable<MessageReceiptStateUpdate> = receiptStateSubject
    override val messageMarkedAsReadUpdates: Observable<MessageMarkAsReadUpdate> = markedAsReadSubject
    override val incomingMessages: Observable<MessageDTO> = incomingMessagesSubject

    /**
     * Whatever onMessage throws, such as a payload that is not a JSON object, is logged here and
     * not passed back to Smack.
     */
    private val messageListener = StanzaListener { stanza ->
        try {
            onMessage(stanza as Message)
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * The providers go first so that the stanzas the listener sees are already parsed into the
     * custom types.
     */
    init {
        registerProviders()
        // The filter lets only message stanzas through, which is what makes the cast in
        // messageListener hold.
        connection.addSyncStanzaListener(messageListener, StanzaTypeFilter.MESSAGE)
    }

    /**
     * Only the listener is removed. The subjects are not completed, so their subscribers get
     * nothing more, but no end signal either.
     */
    override fun destroy() {
        connection.removeSyncStanzaListener(messageListener)
    }

    // Requests

    override fun fetchRedDot(): RedDot =
        RedDot(query(ChatQueryIQ.RED_DOT, ChatNamespaces.RED_DOT).getAttributeValue("count")?.toLongOrNull() ?: 0)

    /**
     * Not typing is sent as paused, not as active or inactive.
     */
    override fun sendTypingNotification(typingNotification: TypingNotification) {
        val state = if (typingNotification.isTyping) ChatState.composing else ChatState.paused
        send(
            messageTo(typingNotification.chat, typingNotification.isGroupChat)
                .addExtension(ChatStateExtension(state))
        )
    }

    /**
     * The answer's archive, mute and read children are read by toConversationState; missing ones
     * read as false or as no mute.
     */
    override fun fetchConversationState(jid: JID): ConversationState =
        query(ChatQueryIQ.CONVERSATION, ChatNamespaces.CONVERSATION, mapOf("jid" to jid.jidString)).toConversationState()

    /**
     * Sends one set request per address, in order; the first one that fails throws, and the later
     * addresses are not sent.
     */
    override fun archiveChats(archive: Boolean, jids: Collection<JID>) =
        jids.forEach { setConversation(it, "archive", archive.toString()) }

    /**
     * The duration goes as a decimal count of seconds in the mute child.
     */
    override fun muteChats(seconds: Long, jids: Collection<JID>) =
        jids.forEach { setConversation(it, "mute", seconds.toString()) }

    override fun markChatsAsRead(read: Boolean, jids: Collection<JID>) =
        jids.forEach { setConversation(it, "read", read.toString()) }

    /**
     * The origin id is the app's id, and the markable element asks the receiver's client to send
     * markers back.
     */
    override fun sendMessage(destination: JID, isGroupChat: Boolean, message: OutgoingMessage) {
        val builder = messageTo(destination, isGroupChat)
            .addExtension(OriginIdElement(message.stanzaId))
            .addExtension(ChatMarkersElements.MarkableExtension.INSTANCE)
        message.body?.let { builder.setBody(it) }
        // The payload JSON travels as the element's text, not as XML children.
        message.toPayload()?.let { builder.addExtension(textElement(PAYLOAD, ChatNamespaces.PAYLOAD, it.toString())) }
        // The sender's id stays the message's id on the server.
        send(builder.build().apply { stanzaId = message.stanzaId })
    }

    /**
     * Asking for the range from one id to the same id gives at most that message; an empty answer
     * throws XMPPException.
     */
    override fun fetchMessage(jid: JID, isGroupChat: Boolean, messageStanzaId: String): MessageDTO =
        fetchMessageRange(jid, isGroupChat, messageStanzaId, messageStanzaId).firstOrNull()
            ?: throw XMPPException("No message $messageStanzaId in $jid")

    override fun fetchMessageRange(
        jid: JID,
        isGroupChat: Boolean,
        firstMessageStanzaId: String,
        lastMessageStanzaId: String,
    ): List<MessageDTO> = queryArchive(jid, isGroupChat) {
        withAdditionalFormField(FormField.textSingleBuilder(FIELD_FROM_ID).setValue(firstMessageStanzaId).build())
            .withAdditionalFormField(FormField.textSingleBuilder(FIELD_TO_ID).setValue(lastMessageStanzaId).build())
    }

    /**
     * queryLastPage with a page size of limit gives the newest limit messages of the chat.
     */
    override fun fetchMessages(jid: JID, isGroupChat: Boolean, limit: Int): List<MessageDTO> =
        queryArchive(jid, isGroupChat) { setResultPageSize(limit).queryLastPage() }

    /**
     * The page starts with the given message.
     */
    override fun fetchMessagesFrom(jid: JID, isGroupChat: Boolean, limit: Int, fromMessageStanzaId: String): Page<MessageDTO> =
        Page(
            queryArchive(jid, isGroupChat) {
                // Only the start id is set, so the page runs forward from it for up to limit
                // messages.
                setResultPageSize(limit).withAdditionalFormField(FormField.textSingleBuilder(FIELD_FROM_ID).setValue(fromMessageStanzaId).build())
            }
        )

    /**
     * The page ends with the message just before the given one.
     */
    override fun fetchMessagesBefore(jid: JID, isGroupChat: Boolean, limit: Int, beforeMessageStanzaId: String): Page<MessageDTO> =
        Page(queryArchive(jid, isGroupChat) { setResultPageSize(limit).beforeUid(beforeMessageStanzaId) })

    /**
     * A receipt with no stamp gets Date(0) from toDate, and an answer with no receipts of a kind
     * gives an empty list.
     */
    override fun fetchMessageDetails(jid: JID, messageStanzaId: String): MessageDetailsDTO {
        val details = query(ChatQueryIQ.MESSAGE_DETAILS, ChatNamespaces.MESSAGE_DETAILS, mapOf("jid" to jid.jidString, "id" to messageStanzaId))
        fun receipts(name: String) = (details.getElements(name) ?: emptyList()).map { receipt ->
            MessageDetailsDTO.Receipt(JID(receipt.getAttributeValue("jid")), receipt.getAttributeValue("stamp").toDate())
        }
        return MessageDetailsDTO(messageStanzaId, receipts("delivered"), receipts("read"))
    }

    /**
     * The retraction is fastened to the message by its origin id, which is the id sendMessage gave
     * it.
     */
    override fun deleteMessage(jid: JID, isGroupChat: Boolean, messageStanzaId: String) {
        val builder = messageTo(jid, isGroupChat)
        FasteningElement.builder()
            .setOriginId(messageStanzaId)
            .addWrappedPayload(StandardExtensionElement.builder(RETRACT, ChatNamespaces.RETRACT).build())
            .build()
            .applyTo(builder)
        send(builder)
    }

    /**
     * The conversations last changed before [before], newest first.
     */
    override fun fetchInbox(archive: Boolean, before: Date, limit: Int): List<InboxItemDTO> {
        // Unlike query, this reads a run of pushed stanzas, so it collects them itself instead of
        // taking a single answer.
        session.assertConnected()
        val request = InboxDeltaIQ(InboxDeltaIQ.BoxType.forFlag(archive), null, null, before, limit)
        // The filter takes both the item messages, whose queryId repeats the request's stanza id,
        // and the final answer, which shares that stanza id.
        val collector = connection.createStanzaCollectorAndSend(
            StanzaFilter { InboxItemResult.from(it)?.queryId == request.stanzaId || it.stanzaId == request.stanzaId },
            request,
        )
        val items = mutableListOf<InboxItemDTO>()
        try {
            while (true) {
                // The closing answer, or none within the reply timeout, ends the page.
                val stanza = collector.nextResult<Stanza>() ?: break
                // An error answer throws before the loop reads it as an item, and the finally
                // still cancels the collector.
                XMPPErrorException.ifHasErrorThenThrow(stanza)
                // A matching stanza that is not an item, that is the final answer, ends the page.
                val item = InboxItemResult.from(stanza) ?: break
                // Items that toDTO turns into null are left out, so the list can be shorter than
                // limit.
                item.toDTO(currentUserJID)?.let { items += it }
            }
        } finally {
            // Cancelling removes the collector from the connection, so it stops gathering matching
            // stanzas after this request.
            collector.cancel()
        }
        return items
    }

    /**
     * The paging of the changes is left to FetchInboxSinceXmppCommand, which gets both the session
     * and the connection.
     */
    override fun fetchInboxChangesSince(archive: Boolean, since: Date, previousPageId: String?): InboxPageDTO =
        FetchInboxSinceXmppCommand(archive, since, previousPageId).invoke(session, connection)

    override fun markMessageAsDisplayed(jid: JID, isGroupChat: Boolean, displayedMessageStanzaId: String) =
        send(messageTo(jid, isGroupChat).addExtension(ChatMarkersElements.DisplayedExtension(displayedMessageStanzaId)))

    /**
     * Each message gets a read marker; the conversation is then read up to [lastMessageStanzaId].
     */
    override fun markMessagesAsRead(jid: JID, isGroupChat: Boolean, messages: Map<String, JID>, lastMessageStanzaId: String) {
        messages.keys.forEach { stanzaId ->
            send(messageTo(jid, isGroupChat).addExtension(ChatMarkersElements.AcknowledgedExtension(stanzaId)))
        }
        markMessageAsDisplayed(jid, isGroupChat, lastMessageStanzaId)
    }

    override fun fetchUnreadMarker(jid: JID): UnreadMarkerDTO {
        val marker = query(ChatQueryIQ.UNREAD_MARKER, ChatNamespaces.UNREAD_MARKER, mapOf("jid" to jid.jidString))
        // A missing or non-numeric count reads as 0.
        return UnreadMarkerDTO(jid, marker.getAttributeValue("stanza-id"), marker.getAttributeValue("count")?.toIntOrNull() ?: 0)
    }

    // Pushed stanzas

    private fun onMessage(stanza: Message) {
        // Pages of the archive and of the inbox go to the request that asked for them.
        if (MamElements.MamResultExtension.from(stanza) != null || InboxItemResult.from(stanza) != null) return
        // A carbon is a copy, sent to this client, of a message that another client of the same
        // account sent or received.
        val carbon = CarbonExtension.from(stanza)
        // Only the user's own account forwards carbons.
        if (carbon != null && stanza.from?.asBareJid() != connection.user?.asBareJid()) return
        // From here on the forwarded message is read, not the carbon wrapper, so a carbon of the
        // user's own message counts as sent by the current user.
        val message = carbon?.forwarded?.forwardedStanza ?: stanza
        val isGroupChat = message.type == Message.Type.groupchat
        val sender = JIDUtil.getSenderJID(isGroupChat, message.from)
        val chat = JIDUtil.getChatJID(
            sender,
            JIDUtil.getRecipientJID(isGroupChat, message.to),
            JIDUtil.getGroupChatJID(isGroupChat, message.from),
            currentUserJID,
        )
        // A null sender is treated as not the current user; such stanzas stop at the check below
        // anyway.
        val fromCurrentUser = sender != null && sender == currentUserJID

        // A red-dot element with no readable count reports 0.
        message.extension(RED_DOT, ChatNamespaces.RED_DOT)?.let { redDot ->
            eventsSubject.onNext(ChatManager.Event.UnreadCountChanged(redDot.getAttributeValue("count")?.toLongOrNull() ?: 0))
        }
        // Conversation changes are pushed as message extensions and go out as inbox updates keyed
        // by the jid attribute.
        message.extension(ChatQueryIQ.CONVERSATION, ChatNamespaces.CONVERSATION)?.let { update ->
            val state = update.toConversationState()
            inboxItemUpdatesSubject.onNext(InboxItemUpdate(JID(update.getAttributeValue("jid")), state.archive, state.mutedUntil, state.read))
        }
        // Red dot and conversation updates are handled above even for stanzas with no chat or
        // sender; everything below needs both.
        if (chat == null || sender == null) return

        // A retraction produces only the deleted event; its markers, chat state and body are not
        // looked at.
        message.getRetractedStanzaId()?.let { stanzaId ->
            eventsSubject.onNext(ChatManager.Event.MessageDeleted(chat, sender, stanzaId))
            return
        }
        // Markers are read for every message that gets here, the current user's included; chat
        // states only for the others.
        onMarkers(message, fromCurrentUser)
        (message.getExtension(ChatStateExtension.NAMESPACE) as? ChatStateExtension)
            ?.takeIf { !fromCurrentUser }
            ?.let { onChatState(chat, sender, it.chatState) }
        // A group event element ends handling even when its type is unknown and no event is sent.
        message.extension(EVENT, ChatNamespaces.GROUP_EVENT)?.let { event ->
            event.toEventMessage(message)?.let { eventsSubject.onNext(ChatManager.Event.EventMessageReceived(chat, it)) }
            return
        }
        // Chat states and markers that come without a body or payload end here, after being
        // handled above.
        if (message.body == null && message.extension(PAYLOAD, ChatNamespaces.PAYLOAD) == null) return

        // The delay stamp is used when the server adds one; otherwise the time of arrival.
        val dto = message.toMessageDTO(null, DelayInformation.from(message)?.stamp ?: Date())
        // A message ends its sender's typing.
        if (!fromCurrentUser) onChatState(chat, sender, ChatState.active)
        incomingMessagesSubject.onNext(dto)
        // Chat state addons in the payload also go out as a separate event, after the message
        // itself.
        if (dto.chatStateAddons.isNotEmpty()) {
            eventsSubject.onNext(ChatManager.Event.ChatStateChanged(chat, dto.chatStateAddons))
        }
        // Tells the sender that the message arrived, away from Smack's reading thread.
        if (!fromCurrentUser && ChatMarkersElements.MarkableExtension.from(message) != null) {
            // Errors of this delivery receipt are only logged; the incoming message has already
            // been emitted.
            Completable.fromAction { send(messageTo(chat, isGroupChat).addExtension(ChatMarkersElements.ReceivedExtension(dto.stanzaId))) }
                .subscribeOn(schedulerProvider.io())
                .subscribe({}, { logException(it) })
        }
    }

    /**
     * Markers of the others tell how far the current user's messages got; a read marker of the
     * current user, sent from another device, marks the message read here too.
     */
    private fun onMarkers(message: Message, fromCurrentUser: Boolean) {
        ChatMarkersElements.AcknowledgedExtension.from(message)?.let { marker ->
            if (fromCurrentUser) {
                markedAsReadSubject.onNext(MessageMarkAsReadUpdate(marker.id))
            } else {
                receiptStateSubject.onNext(MessageReceiptStateUpdate(marker.id, MessageReceiptStateDTO.READ))
            }
        }
        // The current user's own received markers carry no news and are ignored.
        ChatMarkersElements.ReceivedExtension.from(message)?.takeIf { !fromCurrentUser }?.let { marker ->
            receiptStateSubject.onNext(MessageReceiptStateUpdate(marker.id, MessageReceiptStateDTO.DELIVERED))
        }
    }

    /**
     * Emits only on a real change. With {a} typing, composing from b emits {a, b}, while paused
     * from c, who was not typing, emits nothing. Any state but composing removes the sender.
     */
    private fun onChatState(chat: JID, sender: JID, state: ChatState) {
        val before = typingUsers[chat].orEmpty()
        val after = if (state == ChatState.composing) before + sender else before - sender
        if (after == before) return
        // The empty set is stored too, so a chat keeps its key once someone has typed there.
        typingUsers[chat] = after
        typingSubject.onNext(TypingNotifications(chat, after))
    }

    // Building and reading stanzas

    private fun messageTo(jid: JID, isGroupChat: Boolean): MessageBuilder =
        connection.stanzaFactory.buildMessageStanza()
            .to(jid.toJid())
            .ofType(if (isGroupChat) Message.Type.groupchat else Message.Type.chat)

    private fun send(builder: MessageBuilder) = send(builder.build())

    /**
     * Every outgoing message passes through here, so each one checks the session first.
     */
    private fun send(message: Message) {
        session.assertConnected()
        connection.sendStanza(message)
    }

    /**
     * Sends a request with [element] as its child and returns the child of the answer; an error
     * answer or none within the reply timeout throws.
     */
    private fun query(
        element: String,
        namespace: String,
        attributes: Map<String, String> = emptyMap(),
        type: IQ.Type = IQ.Type.get,
        children: List<StandardExtensionElement> = emptyList(),
    ): StandardExtensionElement {
        session.assertConnected()
        // Attributes and children are copied into one payload element. The IQ type defaults to
        // get, and set is used for changes.
        val payload = StandardExtensionElement.builder(element, namespace).apply {
            attributes.forEach { (name, value) -> addAttribute(name, value) }
            children.forEach { addElement(it) }
        }.build()
        val request = ChatQueryIQ(payload).apply { this.type = type }
        val answer = connection.createStanzaCollectorAndSend(request).nextResultOrThrow<IQ>()
        // An answer that is not a ChatQueryIQ becomes an empty element with the requested name, so
        // callers read their defaults, such as a count of 0.
        return (answer as? ChatQueryIQ)?.payload ?: StandardExtensionElement(element, namespace)
    }

    /**
     * Sends one set request with a single child for one address, for example archive with the text
     * true.
     */
    private fun setConversation(jid: JID, name: String, value: String) {
        query(
            ChatQueryIQ.CONVERSATION,
            ChatNamespaces.CONVERSATION,
            mapOf("jid" to jid.jidString),
            IQ.Type.set,
            listOf(StandardExtensionElement.builder(name, ChatNamespaces.CONVERSATION).setText(value).build()),
        )
    }

    private fun queryArchive(
        jid: JID,
        isGroupChat: Boolean,
        arguments: MamManager.MamQueryArgs.Builder.() -> MamManager.MamQueryArgs.Builder,
    ): List<MessageDTO> {
        session.assertConnected()
        // A group chat keeps its own archive; one-to-one chats are in the user's, filtered.
        val manager = if (isGroupChat) MamManager.getInstanceFor(connection, jid.toJid()) else MamManager.getInstanceFor(connection)
        // Only one-to-one chats are narrowed with a with filter; the caller's arguments are added
        // after that.
        val builder = MamManager.MamQueryArgs.builder()
        if (!isGroupChat) builder.limitResultsToJid(jid.toJid())
        // Only the first page of results is read; its size is whatever the caller's arguments set.
        val page = manager.queryArchive(builder.arguments().build()).page
        // Each result keeps its archive id, which toMessageDTO prefers over every id in the
        // stanza, and takes the archive's delay stamp as its time.
        return page.mamResultExtensions.map { result ->
            result.forwarded.forwardedStanza.toMessageDTO(result.id, result.forwarded.delayInformation?.stamp ?: Date())
        }
    }

    /**
     * The id taken is the first one present of: the archive id, the server's stanza id, the origin
     * id, the stanza's own id. A missing sender or chat throws, as does a payload that is not a
     * JSON object.
     */
    private fun Message.toMessageDTO(archiveId: String?, created: Date): MessageDTO {
        val isGroupChat = type == Message.Type.groupchat
        val sender = JIDUtil.getSenderJID(isGroupChat, from) ?: throw XMPPException("Message without sender")
        val chat = JIDUtil.getChatJID(sender, JIDUtil.getRecipientJID(isGroupChat, to), JIDUtil.getGroupChatJID(isGroupChat, from), currentUserJID)
            ?: throw XMPPException("Message without chat")
        val payload = extension(PAYLOAD, ChatNamespaces.PAYLOAD)?.text?.let { JsonParser.parseString(it).asJsonObject }
        // The state element gives the receipt, matched to an enum name ignoring case with SENT as
        // the default, and the read flag, which is false unless the text is true.
        val state = extension(STATE, ChatNamespaces.MESSAGE_STATE)
        return MessageDTO(
            stanzaId = archiveId ?: StanzaIdElement.getStanzaId(this)?.id ?: OriginIdElement.getOriginId(this)?.id ?: stanzaId,
            chat = chat,
            sender = sender,
            isGroupChat = isGroupChat,
            created = created,
            body = body,
            attachment = payload?.objectOrNull(ATTACHMENT)?.let { Attachment(it) },
            reply = payload?.objectOrNull(REPLY),
            mentions = payload?.objectOrNull(MENTIONS),
            chatStateAddons = payload?.addons(CHAT_STATE_ADDONS) { type, data -> ChatStateAddon(type, data) }.orEmpty(),
            messageAddons = payload?.addons(MESSAGE_ADDONS) { type, data -> MessageAddon(type, data) }.orEmpty(),
            receiptState = state?.getAttributeValue("receipt")?.let { receipt ->
                MessageReceiptStateDTO.values().firstOrNull { it.name.equals(receipt, ignoreCase = true) }
            } ?: MessageReceiptStateDTO.SENT,
            isMarkedAsRead = state?.getAttributeValue("read").toBoolean(),
            isDeleted = extension(RETRACTED, ChatNamespaces.RETRACT) != null,
        )
    }

    /**
     * Only present fields are added, and an empty object becomes null, so sendMessage adds no
     * payload element.
     */
    private fun OutgoingMessage.toPayload(): JsonObject? {
        val payload = JsonObject()
        attachment?.let { payload.add(ATTACHMENT, it.payload) }
        reply?.let { payload.add(REPLY, it) }
        mentions?.let { payload.add(MENTIONS, it) }
        if (chatStateAddons.isNotEmpty()) payload.add(CHAT_STATE_ADDONS, chatStateAddons.toJson({ it.type }, { it.data }))
        if (messageAddons.isNotEmpty()) payload.add(MESSAGE_ADDONS, messageAddons.toJson({ it.type }, { it.data }))
        return payload.takeIf { it.size() > 0 }
    }

    /**
     * Each addon becomes an object holding its type string and its data object.
     */
    private fun <T> List<T>.toJson(type: (T) -> String, data: (T) -> JsonObject) = JsonArray().also { array ->
        forEach { addon -> array.add(JsonObject().apply { addProperty("type", type(addon)); add("data", data(addon)) }) }
    }

    /**
     * A field that is missing or not an array gives null. Elements that are not objects are
     * skipped, and a missing data object becomes an empty one.
     */
    private fun <T> JsonObject.addons(name: String, create: (String, JsonObject) -> T): List<T>? =
        get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { element ->
            val addon = element.takeIf(JsonElement::isJsonObject)?.asJsonObject ?: return@mapNotNull null
            create(addon.get("type")?.asString.orEmpty(), addon.objectOrNull("data") ?: JsonObject())
        }

    private fun JsonObject.objectOrNull(name: String): JsonObject? = get(name)?.takeIf { it.isJsonObject }?.asJsonObject

    /**
     * Mute is a count of seconds since the epoch, so the text 60 gives Date(60000); zero, negative
     * or unreadable text means not muted.
     */
    private fun StandardExtensionElement.toConversationState(): ConversationState = ConversationState(
        archive = getFirstElement("archive")?.text.toBoolean(),
        mutedUntil = getFirstElement("mute")?.text?.trim()?.toLongOrNull()?.takeIf { it > 0 }?.let { Date(it * 1000) },
        read = getFirstElement("read")?.text.toBoolean(),
    )

    /**
     * An unknown type gives null and the event is dropped; the server's stanza id is preferred to
     * the message's own.
     */
    private fun StandardExtensionElement.toEventMessage(message: Message): EventMessageDTO? {
        val type = EventMessageDTO.Type.fromValue(getAttributeValue("type")) ?: return null
        return EventMessageDTO(
            stanzaId = StanzaIdElement.getStanzaId(message)?.id ?: message.stanzaId,
            type = type,
            actor = getAttributeValue("actor")?.let(::JID),
            users = getElements("user").map { JID(it.getAttributeValue("jid")) },
            created = DelayInformation.from(message)?.stamp ?: Date(),
        )
    }

    /**
     * Null when the extension is absent or was parsed into another class.
     */
    private fun Message.extension(element: String, namespace: String): StandardExtensionElement? =
        getExtension(element, namespace) as? StandardExtensionElement

    private fun textElement(element: String, namespace: String, text: String) =
        StandardExtensionElement.builder(element, namespace).setText(text).build()

    /**
     * A missing date becomes Date(0); an unreadable one makes the parser throw.
     */
    private fun String?.toDate(): Date = this?.let { org.jxmpp.util.XmppDateTime.parseXEP0082Date(it) } ?: Date(0)

    companion object {
        // Element and JSON field names shared by the sending and the reading side.
        private const val PAYLOAD = "payload"
        private const val STATE = "state"
        private const val RETRACT = "retract"
        private const val RETRACTED = "retracted"
        private const val RED_DOT = "red-dot"
        private const val EVENT = "event"
        private const val ATTACHMENT = "attachment"
        private const val REPLY = "reply"
        private const val MENTIONS = "mentions"
        private const val CHAT_STATE_ADDONS = "chat_state_addons"
        private const val MESSAGE_ADDONS = "message_addons"

        /** Archive query fields: the messages from the first id to the last id, both included. */
        const val FIELD_FROM_ID = "from-id"
        const val FIELD_TO_ID = "to-id"

        // Being a lazy in the companion, this runs the registrations once per process, however
        // many managers are built. Kotlin's default lazy is synchronized, so concurrent
        // constructions also run it only once.
        private val providersRegistered = lazy {
            ChatQueryIQ.register()
            InboxFinIQResult.register()
            InboxItemResult.register()
        }

        private fun registerProviders() {
            // Reading the value triggers the registrations on first use.
            providersRegistered.value
        }
    }
}
