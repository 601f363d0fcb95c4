package ch.beekeeper.features.chat.xmpp

import ch.beekeeper.features.chat.ui.SignedInChatApp
import ch.beekeeper.features.chat.xmpp.dto.JID
import ch.beekeeper.sdk.core.domains.config.models.XMPPConfig
import ch.beekeeper.sdk.core.utils.rx.AppSchedulerProvider
import standin.xmpp.ChatServer

/**
 * The stand-in backend with its chat server, and XMPP sessions built the way the session service
 * builds them, from the client config that the app signed in as "user-1" ([SignedInChatApp], its
 * own session service not connected) stored. Other users get the same config with their own name
 * and token.
 */
internal class TestChatServer {
    val app = SignedInChatApp(connected = false)
    val account = app.account
    val server: ChatServer = ChatServer.at(app.server.host)!!

    private val clientConfig = app.core.configRepository().getClientConfig().blockingGet()
    val xmppConfig: XMPPConfig = clientConfig.xmppConfig!!
    private val requireSSL = clientConfig.tenantConfig!!.requiresSSL
    val jidTranslator = JIDTranslator(xmppConfig.jidPattern, xmppConfig.mucLightJidPattern)
    private val schedulerProvider = AppSchedulerProvider()

    private val sessions = mutableListOf<XMPPSession>()
    private val chatManagers = mutableMapOf<ChatActions, ChatManager>()

    fun session(userId: String = account.userId, token: String = account.token): XMPPSession {
        if (userId != account.userId) app.server.state.addAccount(userId, token)
        return XMPPSession(
            hostName = xmppConfig.host,
            hostPort = xmppConfig.port,
            xmppDomain = xmppConfig.xmppDomain,
            username = userId,
            password = token,
            requireSSL = requireSSL,
        ).also { sessions += it }
    }

    /**
     * A logged-in user with the chat manager and ChatActions that the session service joins to
     * the session.
     */
    fun connect(userId: String = account.userId, token: String = account.token): ChatActions {
        val session = session(userId, token)
        val chatManager = ChatManagerImpl(schedulerProvider, session)
        session.connect()
        return ChatActions(ChatEventHandler(), schedulerProvider).apply {
            connect(chatManager, JID(userId, xmppConfig.xmppDomain), this@TestChatServer.jidTranslator)
            chatManagers[this] = chatManager
        }
    }

    /** The chat manager behind a user's ChatActions, for the streams that the service reads. */
    fun chatManagerOf(chatActions: ChatActions): ChatManager = chatManagers.getValue(chatActions)

    fun stop() {
        sessions.forEach { it.shutdown() }
        server.stop()
        app.stop()
    }
}
