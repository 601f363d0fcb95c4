package ch.beekeeper.features.chat.dagger

import ch.beekeeper.app.deviceOnline
import android.app.Application
import android.os.Looper
import android.net.NetworkCapabilities
import ch.beekeeper.features.chat.xmpp.ChatManagerImpl
import ch.beekeeper.features.chat.xmpp.JIDTranslator
import ch.beekeeper.features.chat.xmpp.XMPPSession
import ch.beekeeper.features.chat.xmpp.XMPPSessionService
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.OutgoingMessage
import ch.beekeeper.sdk.core.authentication.Authentication
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.core.utils.rx.AppSchedulerProvider
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class ChatGraphTest {

    private val application: Application = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start()
    private var other: XMPPSession? = null

    @After
    fun stop() {
        other?.shutdown()
        server.stop()
    }

    @Test
    fun `the session service gets its members from the chat graph, logs in to the chat server and stores what arrives`() {
        val account = server.state.addAccount(userId = "user-1", token = "token-1")
        server.state.addAccount(userId = "user-2", token = "token-2")
        val core = CoreComponentProvider.get(application)
        core.sessionManager().onApiCredentialsUpdated(Authentication(server.host, account.token, "public-1"), isHttps = false)
        val clientConfig = core.configRepository().fetchClientConfig().blockingGet()
        core.configRepository().storeClientConfig(clientConfig).blockingAwait()
        // The application applies the stored config (the tenant's settings, the chat's TLS among them) on the main thread.
        while (core.userPreferences().userId != account.userId) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        // The device's network has internet.
        deviceOnline(application)

        val service = Robolectric.buildService(XMPPSessionService::class.java).create().get()

        assertSame(provideChatComponent(application).xmppConnectionMonitor(), service.xmppConnectionMonitor)
        // The session connects with the config that the app publishes on the main thread.
        val end = System.currentTimeMillis() + 20_000
        while (!service.xmppConnectionMonitor.isConnected && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        assertTrue(service.xmppConnectionMonitor.isConnected)

        val xmpp = clientConfig.xmppConfig!!
        val session = XMPPSession(xmpp.host, xmpp.port, xmpp.xmppDomain, "user-2", "token-2", requireSSL = false).also { other = it }
        session.connect()
        val jids = JIDTranslator(xmpp.jidPattern, xmpp.mucLightJidPattern)
        ChatManagerImpl(AppSchedulerProvider(), session).sendMessage(jids.getJIDForUserId("user-1"), false, OutgoingMessage("stanza-1", "Hello"))

        val stored = service.messageRepository.getObservableMessages(ChatId.UserChatId("user-2"))
            .filter { it.isNotEmpty() }.timeout(10, TimeUnit.SECONDS).blockingFirst()
        assertEquals("Hello", stored.single().body)
    }
}
