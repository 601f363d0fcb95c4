package ch.beekeeper.features.chat.data

import ch.beekeeper.features.chat.xmpp.ChatManagerImpl
import ch.beekeeper.features.chat.xmpp.TestChatServer
import ch.beekeeper.features.chat.xmpp.XMPPConnectionMonitor
import ch.beekeeper.features.chat.xmpp.XMPPSession
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.JID
import ch.beekeeper.features.chat.xmpp.dto.OutgoingMessage
import ch.beekeeper.sdk.core.domains.config.dbmodels.UserRealmModel
import ch.beekeeper.sdk.core.dagger.components.CoreComponent
import ch.beekeeper.sdk.core.utils.Clock
import java.util.concurrent.TimeUnit

/**
 * The chat data of the signed-in user ("user-1") with its chat actions connected to the stand-in
 * chat server, as the session service connects them; other users chat through their own sessions.
 */
internal class TestChat {
    val server = TestChatServer()
    val data = TestChatData()
    val core: CoreComponent = server.app.core
    val connectionMonitor = XMPPConnectionMonitor(Clock.DefaultClock, core.connectivityService())
    val session: XMPPSession = server.session()
    val chatManager: ChatManagerImpl

    init {
        data.storage.realmTransactionHandler.commit { it.copyToRealmOrUpdate(UserRealmModel(id = "user-1")) }.blockingAwait()
        session.connectionListener = { connected, sessionId -> connectionMonitor.updateSessionState(connected, sessionId) }
        session.connect()
        chatManager = ChatManagerImpl(data.storage.schedulerProvider, session)
        data.chatActions.connect(chatManager, JID("user-1", server.xmppConfig.xmppDomain), server.jidTranslator)
    }

    fun chatWith(userId: String) = ChatId.UserChatId(userId)

    /**
     * Another user's chat manager, logged in to the same server.
     */
    fun otherUser(userId: String): ChatManagerImpl {
        val session = server.session(userId, "token-$userId").also { it.connect() }
        return ChatManagerImpl(data.storage.schedulerProvider, session)
    }

    /**
     * Returns once the signed-in user got the message, so the server has stored it.
     */
    fun sendFrom(other: ChatManagerImpl, stanzaId: String, body: String) {
        val received = chatManager.incomingMessages.filter { it.stanzaId == stanzaId }.firstOrError().cache()
        received.subscribe({}, {})
        other.sendMessage(server.jidTranslator.getJIDForUserId("user-1"), false, OutgoingMessage(stanzaId, body))
        received.timeout(10, TimeUnit.SECONDS).blockingGet()
    }

    fun stop() = server.stop()
}
