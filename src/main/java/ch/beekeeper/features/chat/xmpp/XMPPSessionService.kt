/*
 * Keeps one XMPP chat session running for the life of this Android service. On creation it loads
 * the XMPP config, builds a session and connects it on the io scheduler; success resets the
 * backoff, starts the chat sync worker and fetches the red dot, and any failure waits through the
 * network backoff use case and then builds a new session. Each session sends its chat manager
 * streams (messages, inbox items, receipts, read marks, chat events) through one single-thread
 * scheduler, so their writes run one at a time. sessionDestroyer holds per-session work and is
 * cleared before each new session; destroyer holds service-wide work and is destroyed in
 * onDestroy.
 */
package ch.beekeeper.features.chat.xmpp

import android.content.Intent

import ch.beekeeper.features.chat.dagger.provideChatServiceSubcomponent
import ch.beekeeper.features.chat.dagger.scopes.ChatScope
import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.extensions.toChatId
import ch.beekeeper.features.chat.usecases.messages.ProcessIncomingMessageUseCase
import ch.beekeeper.features.chat.usecases.messages.StoreIncomingMessageUseCase
import ch.beekeeper.features.chat.utils.bottomnavigation.usecases.FetchRedDotUseCase
import ch.beekeeper.features.chat.workers.sending.MessageSendingWorker
import ch.beekeeper.features.chat.workers.sync.ChatSyncWorker
import ch.beekeeper.features.chat.xmpp.dto.ChatEvent
import ch.beekeeper.features.chat.xmpp.dto.JID
import ch.beekeeper.features.chat.xmpp.usecases.GetXMPPConfigUseCase
import ch.beekeeper.features.chat.xmpp.usecases.HandleChatEventUseCase
import ch.beekeeper.features.chat.xmpp.usecases.UpdateMessageMarkAsReadUseCase
import ch.beekeeper.features.chat.xmpp.usecases.UpdateRedDotUseCase
import ch.beekeeper.features.chat.xmpp.usecases.WaitForNetworkWithBackoffUseCase
import ch.beekeeper.sdk.core.domains.config.dbmodels.XMPPConfigRealmModel
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.services.BaseService
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.extensions.logDebug
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.logInfo
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.extensions.subscribeWithExceptionLogging
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.core.utils.services.Bindable
import ch.beekeeper.sdk.core.utils.services.ServiceBinder

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

import org.jetbrains.anko.doAsync

/**
 * inject() fills the lateinit fields below from the chat service subcomponent, and they cannot be
 * read before that runs.
 */
@ChatScope
class XMPPSessionService : BaseService(), Bindable<XMPPSessionService> {

    @Inject
    lateinit var chatActions: ChatActions

    @Inject
    lateinit var chatSyncWorkerStarter: ChatSyncWorker.Starter

    @Inject
    lateinit var fetchRedDotUseCase: FetchRedDotUseCase

    @Inject
    lateinit var getXMPPConfigUseCase: GetXMPPConfigUseCase

    @Inject
    lateinit var inboxRepository: InboxRepository

    @Inject
    lateinit var messageRepository: MessageRepository

    @Inject
    lateinit var messageSendingWorkerStarter: MessageSendingWorker.Starter

    @Inject
    lateinit var preferences: UserPreferences

    @Inject
    lateinit var processIncomingMessageUseCase: ProcessIncomingMessageUseCase

    @Inject
    lateinit var storeIncomingMessageUseCase: StoreIncomingMessageUseCase

    @Inject
    lateinit var updateMessageMarkAsReadUseCase: UpdateMessageMarkAsReadUseCase

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var updateRedDotUseCase: UpdateRedDotUseCase

    @Inject
    lateinit var waitForNetworkWithBackoffUseCase: WaitForNetworkWithBackoffUseCase

    @Inject
    lateinit var chatEventUseCase: HandleChatEventUseCase

    @Inject
    lateinit var xmppConnectionMonitor: XMPPConnectionMonitor

    /**
     * Wraps this service and is handed out by onBind on every bind.
     */
    private val binder: ServiceBinder<XMPPSessionService> = ServiceBinder(this)

    /**
     * Owns the connect and retry chains, red-dot and chat-event subscriptions, the single-thread
     * worker and sessionDestroyer, so destroying it in onDestroy ends all of them.
     */
    private val destroyer: Destroyer = Destroyer()

    // Owns everything tied to the current XMPP session; destroyed whenever a new session is created
    private val sessionDestroyer = destroyer.own(Destroyer())

    /**
     * Lazy, so schedulerProvider is injected before it is read. It is created when the first
     * session is wired and is owned by destroyer, so every session shares this one thread.
     */
    private val singleScheduler: Scheduler by lazy {
        schedulerProvider.createSingleThreadWorker(destroyer)
    }

    override fun inject() {
        applicationContext.provideChatServiceSubcomponent().inject(this)
    }

    override fun onCreate() {
        super.onCreate()

        logDebug("Starting XMPPSessionService")
        setupAndConnectXMPPSession()
    }

    /**
     * previousXMPPConfig is null on first start and after connect errors. The authentication-error
     * path passes in the config whose credentials were rejected.
     */
    private fun setupAndConnectXMPPSession(previousXMPPConfig: XMPPConfigRealmModel? = null) {
        getXMPPConfigUseCase(GetXMPPConfigUseCase.Params(previousXMPPConfig))
            .map { xmppConfig -> createXMPPSession(xmppConfig) }
            .flatMapCompletable { xmppSession -> connect(xmppSession) }
            .subscribe(
                {
                    // Runs only after connect completes, so the backoff count starts over once a
                    // session is up.
                    waitForNetworkWithBackoffUseCase.resetAttempts()
                    chatSyncWorkerStarter.start()
                    fetchRedDot()
                },
                { e ->
                    logException(e, withStacktrace = true)
                    logDebug("Failed to connect to XMPP channel, will retry")
                    // The retry builds a new session from a freshly fetched config rather than
                    // reconnecting the failed one.
                    recreateAndReconnectWithBackoff()
                }
            )
            .ownedBy(destroyer)
    }

    /**
     * An exception thrown by connect() on the io scheduler becomes the error branch of
     * setupAndConnectXMPPSession.
     */
    private fun connect(xmppSession: XMPPSession) =
        Completable.fromRunnable { xmppSession.connect() }
            .subscribeOn(schedulerProvider.io())

    private fun createXMPPSession(xmppConfig: XMPPConfigRealmModel): XMPPSession {
        // Destroying the previous session's owned items first removes its stream subscriptions,
        // disconnects chatActions and disconnects the old XMPPSession, so two sessions never feed
        // the repositories at once.
        sessionDestroyer.destroy()

        val session = XMPPSession(
            hostName = xmppConfig.host,
            hostPort = xmppConfig.port,
            xmppDomain = xmppConfig.xmppDomain,
            username = xmppConfig.username,
            password = xmppConfig.secret,
            requireSSL = preferences.tenantConfig.requiresSSL
        )

        // Called with each connection change. Every time it reports connected, the message sending
        // worker is started again.
        session.connectionListener = { isConnected, sessionId ->
            xmppConnectionMonitor.updateSessionState(
                isConnected = isConnected,
                sessionId = sessionId
            )
            if (isConnected) {
                messageSendingWorkerStarter.start()
            }
        }

        // The retry passes this config as the previous one, which GetXMPPConfigUseCase receives as
        // its Params.
        session.authenticationErrorListener = {
            logException(
                XMPPException("Failed to connect to XMPP server due to invalid credentials"),
                true
            )
            recreateAndReconnectWithBackoff(xmppConfig)
        }

        // Built per session from the config's two patterns. It is passed to chatActions and turns
        // inbox update JIDs into chat IDs below.
        val jidTranslator = JIDTranslator(xmppConfig.jidPattern, xmppConfig.mucLightJidPattern)

        val chatManager = sessionDestroyer.own(ChatManagerImpl(schedulerProvider, session))

        // Binds chatActions to this session's manager and to the user's own JID built from
        // username and xmppDomain; the Destroyable after it undoes this when the session ends.
        chatActions.connect(chatManager, JID(xmppConfig.username, xmppConfig.xmppDomain), jidTranslator)
        sessionDestroyer.own(Destroyable {
            chatActions.disconnect()
        })

        // concatMapSingle on the single-thread scheduler handles messages strictly one after
        // another in arrival order, and each is stored before it is processed. An error for one
        // message is logged and that message is skipped; later messages are still handled.
        chatManager
            .incomingMessages
            .observeOn(singleScheduler)
            .concatMapSingle { message ->
                storeIncomingMessageUseCase(StoreIncomingMessageUseCase.Params(message))
                    .andThen(processIncomingMessageUseCase(ProcessIncomingMessageUseCase.Params(message)))
                    .doOnError { logException(it) }
                    .onErrorComplete()
                    .toSingleDefault(message)
            }
            .subscribe(
                { logDebug("Incoming message processed") },
                { logException(it) }
            )
            .ownedBy(sessionDestroyer)

        // concatMapSingle applies inbox updates one at a time in arrival order. There is no
        // onErrorComplete here, so an error from updateInboxItem is logged and this subscription
        // stops for the rest of the session.
        chatManager
            .inboxItemUpdates
            .observeOn(singleScheduler)
            .concatMapSingle { inboxItemUpdate ->
                val id = inboxItemUpdate.jid.toChatId(jidTranslator)
                inboxRepository
                    .updateInboxItem(
                        chatId = id,
                        archive = inboxItemUpdate.archive,
                        mutedUntil = inboxItemUpdate.mute,
                        read = inboxItemUpdate.read
                    )
                    .toSingleDefault(inboxItemUpdate)
            }
            .subscribe(
                { logDebug("Incoming inbox update processed") },
                { logException(it) }
            )
            .ownedBy(sessionDestroyer)

        // Receipt states are looked up by stanzaId and applied one at a time. As with inbox
        // updates, an error is logged and ends this subscription.
        chatManager
            .messageReceiptStateUpdates
            .observeOn(singleScheduler)
            .concatMapSingle { messageReceiptStateUpdate ->
                messageRepository
                    .updateMessageReceiptState(
                        messageReceiptStateUpdate.stanzaId,
                        messageReceiptStateUpdate.state
                    )
                    .toSingleDefault(messageReceiptStateUpdate)
            }
            .subscribe(
                { logDebug("Message receipt state update processed") },
                { logException(it) }
            )
            .ownedBy(sessionDestroyer)

        // Read marks run on the same single thread, so they are ordered against the stored
        // messages above.
        processMarkAsReadUpdates(chatManager)

        // Each event starts its own subscription in handleChatEvent, and that subscription is
        // owned by destroyer, so it is not cancelled by a session switch.
        chatActions
            .events
            .observeOn(singleScheduler)
            .subscribe { event -> handleChatEvent(event) }
            .ownedBy(sessionDestroyer)

        // doAsync keeps session.disconnect() off the thread that calls destroy, which is the main
        // thread when onDestroy runs.
        sessionDestroyer.own(Destroyable {
            doAsync {
                session.disconnect()
            }
        })

        return session
    }

    /**
     * Owned by destroyer, so a fetch started for one session can finish after a new session
     * replaces it.
     */
    private fun fetchRedDot() {
        fetchRedDotUseCase()
            .subscribeWithExceptionLogging()
            .ownedBy(destroyer)
    }

    /**
     * internal, so code elsewhere in the module can route an event through the same use case; the
     * subscription is ended only by destroyer.
     */
    internal fun handleChatEvent(event: ChatEvent) {
        chatEventUseCase(event)
            .subscribe()
            .ownedBy(destroyer)
    }

    /**
     * concatMapCompletable marks each stanzaId as read in arrival order. The completion is
     * ignored, and an error is logged by subscribeWithExceptionLogging.
     */
    private fun processMarkAsReadUpdates(chatManager: ChatManager) {
        chatManager
            .messageMarkedAsReadUpdates
            .observeOn(singleScheduler)
            .concatMapCompletable { messageMarkedAsReadUpdate ->
                updateMessageMarkAsReadUseCase(
                    UpdateMessageMarkAsReadUseCase.Params(messageMarkedAsReadUpdate.stanzaId)
                )
            }
            .subscribeWithExceptionLogging()
            .ownedBy(sessionDestroyer)
    }

    /**
     * When the wait completes, the whole setup chain starts again. A further failure calls back
     * here, so retries go on until one connect succeeds or the service is destroyed.
     */
    private fun recreateAndReconnectWithBackoff(previousXMPPConfig: XMPPConfigRealmModel? = null) {
        waitForNetworkWithBackoffUseCase()
            .subscribe { setupAndConnectXMPPSession(previousXMPPConfig) }
            .ownedBy(destroyer)
    }

    /**
     * Destroying destroyer also destroys sessionDestroyer, which disconnects chatActions and the
     * current session.
     */
    override fun onDestroy() {
        super.onDestroy()

        logInfo("Stopping XMPPSessionService")
        destroyer.destroy()
    }

    /**
     * The same binder instance is returned for every Intent.
     */
    override fun onBind(intent: Intent): ServiceBinder<XMPPSessionService> = binder
}
