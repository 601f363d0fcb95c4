/*
 * Holds at most one ChatManager at a time. connect first drops the old session, then stores the
 * new translator, user address and manager. It forwards the new manager's events, read through
 * ChatEventHandler, and its typing notifications into subjects that outlive every session, and
 * disconnect clears those forwarding subscriptions and the three fields. Each request goes through
 * the private single and completable helpers, which look the manager up at subscription time, so a
 * Single made before connect still works when subscribed after it.
 */
package ch.beekeeper.features.chat.xmpp

import ch.beekeeper.features.chat.xmpp.dto.ChatEvent
import ch.beekeeper.features.chat.xmpp.dto.ConversationState
import ch.beekeeper.features.chat.xmpp.dto.InboxItemDTO
import ch.beekeeper.features.chat.xmpp.dto.InboxPageDTO
import ch.beekeeper.features.chat.xmpp.dto.JID
import ch.beekeeper.features.chat.xmpp.dto.MessageDTO
import ch.beekeeper.features.chat.xmpp.dto.MessageDetailsDTO
import ch.beekeeper.features.chat.xmpp.dto.OutgoingMessage
import ch.beekeeper.features.chat.xmpp.dto.RedDot
import ch.beekeeper.features.chat.xmpp.dto.TypingNotification
import ch.beekeeper.features.chat.xmpp.dto.TypingNotifications
import ch.beekeeper.features.chat.xmpp.dto.UnreadMarkerDTO
import ch.beekeeper.sdk.core.utils.Page
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.Date
import javax.inject.Inject
import kotlin.time.Duration

/**
 * The chat manager of the live session, in Rx form, for the repositories. Each request runs on
 * the io scheduler when subscribed, and fails with [XMPPNotConnectedException] while no session is
 * connected. Events and typing notifications of every session come out of one stream each.
 */
class ChatActions @Inject constructor(
    private val chatEventHandler: ChatEventHandler,
    private val schedulerProvider: SchedulerProvider,
) {

    /**
     * Read on io threads by requireChatManager; volatile makes a connect or disconnect visible
     * there without locking.
     */
    @Volatile
    private var chatManager: ChatManager? = null

    /** Translates between ids and addresses for the live session; null while none is connected. */
    @Volatile
    var jidTranslator: JIDTranslator? = null
        private set

    @Volatile
    var currentUserJID: JID? = null
        private set

    /**
     * clear() disposes the subscriptions of one session but, unlike dispose(), leaves the
     * container usable for the next connect.
     */
    private val sessionSubscriptions = CompositeDisposable()
    /**
     * toSerialized makes onNext calls from several threads reach subscribers one at a time. A
     * PublishSubject replays nothing, so a subscriber sees only what comes after it subscribes.
     */
    private val eventsSubject = PublishSubject.create<ChatEvent>().toSerialized()
    private val typingNotificationsSubject = PublishSubject.create<TypingNotifications>().toSerialized()

    /**
     * Only onNext is ever forwarded into these subjects, so these streams neither complete nor
     * fail when a session ends.
     */
    val events: Observable<ChatEvent> = eventsSubject
    val typingNotifications: Observable<TypingNotifications> = typingNotificationsSubject

    val isConnected: Boolean get() = chatManager != null

    /**
     * chatManager is set last, so a thread that reads it non-null through its volatile read also
     * sees the translator and user address of this session.
     */
    internal fun connect(chatManager: ChatManager, currentUserJID: JID, jidTranslator: JIDTranslator) {
        disconnect()
        this.jidTranslator = jidTranslator
        this.currentUserJID = currentUserJID
        this.chatManager = chatManager
        sessionSubscriptions.add(
            chatManager.events
                .flatMapMaybe { event ->
                    try {
                        // A null result, such as a deletion by a sender that maps to no user,
                        // becomes an empty Maybe and is dropped.
                        chatEventHandler.toChatEvent(event, jidTranslator)?.let { Maybe.just(it) } ?: Maybe.empty()
                    } catch (e: Exception) {
                        // An event that can't be read is left out; the session's later events still come.
                        logException(e)
                        Maybe.empty<ChatEvent>()
                    }
                }
                .subscribe(eventsSubject::onNext) { }
        )
        // Typing notifications need no translation and are passed on as they come; errors of
        // either stream are swallowed by the empty handlers.
        sessionSubscriptions.add(chatManager.typingNotifications.subscribe(typingNotificationsSubject::onNext) { })
    }

    /**
     * Requests subscribed after this fail with XMPPNotConnectedException, while a request already
     * running keeps the manager it looked up.
     */
    internal fun disconnect() {
        sessionSubscriptions.clear()
        chatManager = null
        jidTranslator = null
        currentUserJID = null
    }

    /**
     * Every request below is cold: nothing is sent until the returned Single or Completable is
     * subscribed, and each subscription sends it again.
     */
    fun fetchRedDot(): Single<RedDot> = single { fetchRedDot() }

    fun sendTypingNotification(typingNotification: TypingNotification): Completable =
        completable { sendTypingNotification(typingNotification) }

    fun fetchConversationState(jid: JID): Single<ConversationState> = single { fetchConversationState(jid) }

    fun archiveChats(archive: Boolean, jids: Collection<JID>): Completable = completable { archiveChats(archive, jids) }

    /**
     * Only whole seconds reach the server: 90 minutes become 5400, and 1.5 seconds become 1.
     */
    fun muteChats(mutedFor: Duration, jids: Collection<JID>): Completable =
        completable { muteChats(mutedFor.inWholeSeconds, jids) }

    fun markChatsAsRead(read: Boolean, jids: Collection<JID>): Completable = completable { markChatsAsRead(read, jids) }

    fun sendMessage(toJid: JID, isGroupChat: Boolean, message: OutgoingMessage): Completable =
        completable { sendMessage(toJid, isGroupChat, message) }

    fun fetchMessage(chat: JID, isGroupChat: Boolean, messageStanzaId: String): Single<MessageDTO> =
        single { fetchMessage(chat, isGroupChat, messageStanzaId) }

    fun fetchMessageRange(
        chat: JID,
        isGroupChat: Boolean,
        firstMessageStanzaId: String,
        lastMessageStanzaId: String,
    ): Single<List<MessageDTO>> = single { fetchMessageRange(chat, isGroupChat, firstMessageStanzaId, lastMessageStanzaId) }

    fun fetchMessages(chat: JID, isGroupChat: Boolean, limit: Int): Single<List<MessageDTO>> =
        single { fetchMessages(chat, isGroupChat, limit) }

    /**
     * Without a message to start from, the newest page is fetched.
     */
    fun fetchMessagesFrom(chat: JID, isGroupChat: Boolean, limit: Int, fromMessageStanzaId: String?): Single<Page<MessageDTO>> =
        single {
            // The newest page is wrapped as a Page built from the list alone.
            if (fromMessageStanzaId == null) Page(fetchMessages(chat, isGroupChat, limit))
            else fetchMessagesFrom(chat, isGroupChat, limit, fromMessageStanzaId)
        }

    /**
     * Without a message to end before, the newest page is fetched.
     */
    fun fetchMessagesBefore(chat: JID, isGroupChat: Boolean, limit: Int, beforeMessageStanzaId: String?): Single<Page<MessageDTO>> =
        single {
            if (beforeMessageStanzaId == null) Page(fetchMessages(chat, isGroupChat, limit))
            else fetchMessagesBefore(chat, isGroupChat, limit, beforeMessageStanzaId)
        }

    fun fetchMessageDetails(chat: JID, messageStanzaId: String): Single<MessageDetailsDTO> =
        single { fetchMessageDetails(chat, messageStanzaId) }

    fun deleteMessage(chat: JID, isGroupChat: Boolean, messageStanzaId: String): Completable =
        completable { deleteMessage(chat, isGroupChat, messageStanzaId) }

    /**
     * Without [before], the newest conversations are fetched.
     */
    fun fetchInbox(archive: Boolean, before: Date?, limit: Int): Single<List<InboxItemDTO>> =
        single { fetchInbox(archive, before ?: Date(), limit) }

    fun fetchInboxChangesSince(archive: Boolean, since: Date, previousPageId: String?): Single<InboxPageDTO> =
        single { fetchInboxChangesSince(archive, since, previousPageId) }

    fun markMessageAsDisplayed(chat: JID, isGroupChat: Boolean, displayedMessageStanzaId: String): Completable =
        completable { markMessageAsDisplayed(chat, isGroupChat, displayedMessageStanzaId) }

    /**
     * One message read; its sender is taken to be the chat, and the chat is read up to
     * [lastMessageStanzaId], or up to this message when none is given.
     */
    fun markMessageAsRead(chat: JID, isGroupChat: Boolean, messageStanzaId: String, lastMessageStanzaId: String?): Completable =
        completable { markMessagesAsRead(chat, isGroupChat, mapOf(messageStanzaId to chat), lastMessageStanzaId ?: messageStanzaId) }

    fun fetchUnreadMarker(chat: JID): Single<UnreadMarkerDTO> = single { fetchUnreadMarker(chat) }

    /**
     * This throws at subscription time, inside fromCallable or fromAction, so the error arrives
     * through onError and not at the call.
     */
    private fun requireChatManager(): ChatManager = chatManager ?: throw XMPPNotConnectedException()

    /**
     * T is non-null because fromCallable turns a null result into an error. The request runs on an
     * io thread, not on the subscriber's.
     */
    private fun <T : Any> single(request: ChatManager.() -> T): Single<T> =
        Single.fromCallable { requireChatManager().request() }.subscribeOn(schedulerProvider.io())

    private fun completable(request: ChatManager.() -> Unit): Completable =
        Completable.fromAction { requireChatManager().request() }.subscribeOn(schedulerProvider.io())
}
