package ch.beekeeper.features.chat.xmpp

import ch.beekeeper.features.chat.xmpp.dto.JID
import ch.beekeeper.sdk.core.client.v2.TestBackend
import ch.beekeeper.sdk.core.domains.config.ConfigServiceProvider
import ch.beekeeper.sdk.core.domains.config.dbmodels.XMPPConfigRealmModel
import ch.beekeeper.sdk.core.domains.config.models.TenantConfig
import ch.beekeeper.sdk.core.utils.gson.GsonUtil
import ch.beekeeper.sdk.core.utils.rx.AppSchedulerProvider
import standin.xmpp.ChatServer

/**
 * The stand-in backend with its chat server, and XMPP sessions built the way the session service
 * builds them, from the client config that the backend hands the signed-in user ("user-1").
 * Other users get the same config with their own name and token.
 */
internal class TestChatServer {
    val backend = TestBackend()
    val server: ChatServer = ChatServer.at(backend.server.host)!!

    private val clientConfig = ConfigServiceProvider(backend.apiManager, backend.client).fetchClientConfig().blockingGet()
    val xmppConfig: XMPPConfigRealmModel = clientConfig.xmppConfig!!
    private val requireSSL = GsonUtil.gson.fromJson(clientConfig.tenant, TenantConfig::class.java).requiresSSL
    val jidTranslator = JIDTranslator(xmppConfig.jidPattern, xmppConfig.mucLightJidPattern)
    private val schedulerProvider = AppSchedulerProvider()

    private val sessions = mutableListOf<XMPPSession>()
    private val chatManagers = mutableMapOf<ChatActions, ChatManager>()

    fun session(userId: String = backend.account.userId, token: String = backend.account.token): XMPPSession {
        if (userId != backend.account.userId) backend.server.state.addAccount(userId, token)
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
    fun connect(userId: String = backend.account.userId, token: String = backend.account.token): ChatActions {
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
        backend.stop()
    }
}
