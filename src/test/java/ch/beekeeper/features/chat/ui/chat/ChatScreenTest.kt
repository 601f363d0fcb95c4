package ch.beekeeper.features.chat.ui.chat

import ch.beekeeper.app.createBoundServices
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.xmpp.ChatManagerImpl
import ch.beekeeper.features.chat.xmpp.JIDTranslator
import ch.beekeeper.features.chat.xmpp.XMPPSession
import ch.beekeeper.features.chat.xmpp.XMPPSessionService
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.OutgoingMessage
import ch.beekeeper.sdk.core.authentication.Authentication
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.core.services.realtime.RealTimeUpdateService
import ch.beekeeper.sdk.core.utils.rx.AppSchedulerProvider
import ch.beekeeper.sdk.core.utils.workers.TestWorkManager
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.backend.BackendServer

/**
 * The chat screen as the app opens it for a chat, with its members from the chat graph, while the
 * session service is connected to the stand-in chat server.
 */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {

    private val application: Application = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start()
    private var other: XMPPSession? = null

    @After
    fun stop() {
        other?.shutdown()
        server.stop()
    }

    @Test
    fun `the chat shows its messages and sends what is typed`() {
        val account = server.state.addAccount(userId = "user-1", token = "token-1")
        server.state.addAccount(userId = "user-2", token = "token-2")
        val core = CoreComponentProvider.get(application)
        core.sessionManager().onApiCredentialsUpdated(Authentication(server.host, account.token, "public-1"), isHttps = false)
        val config = core.configRepository().fetchClientConfig().blockingGet()
        core.configRepository().storeClientConfig(config).blockingAwait()
        TestWorkManager.start(application)
        // The device's network has internet.
        val connectivityManager = application.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance().apply {
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        shadowOf(connectivityManager).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivityManager.activeNetwork!!, capabilities) }
        // Android creates the services that the app binds and hands it their binders.
        val chatService = createBoundServices(application).filterIsInstance<XMPPSessionService>().single()
        chatService.xmppConnectionMonitor.connectivityChanges.filter { it }.timeout(10, TimeUnit.SECONDS).blockingFirst()

        val xmpp = config.xmppConfig!!
        val session = XMPPSession(xmpp.host, xmpp.port, xmpp.xmppDomain, "user-2", "token-2", requireSSL = false).also { other = it }
        session.connect()
        val otherUser = ChatManagerImpl(AppSchedulerProvider(), session)
        var received: String? = null
        otherUser.incomingMessages.filter { it.body == "Hi back" }.firstOrError().subscribe({ received = it.body }, {})
        otherUser.sendMessage(JIDTranslator(xmpp.jidPattern, xmpp.mucLightJidPattern).getJIDForUserId("user-1"), false, OutgoingMessage("stanza-1", "Hello"))

        val intent = ChatActivity.IntentBuilder(ChatId.UserChatId("user-2")).build(application)
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.items_list)!!
        awaitOnMainThread { "Hello" in texts(list) }

        val bar = activity.findViewById<View>(R.id.message_bar)!!
        views(bar).filterIsInstance<EditText>().first().setText("Hi back")
        shadowOf(Looper.getMainLooper()).idle()
        views(bar).filterIsInstance<Button>().single().performClick()

        awaitOnMainThread { received != null }
        awaitOnMainThread { "Hi back" in texts(list) }
        assertTrue(views(bar).filterIsInstance<EditText>().first().text.isEmpty())
    }

    private fun awaitOnMainThread(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("Not reached within 20 s")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun texts(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 1600)
        return views(list).filterIsInstance<TextView>().map { it.text.toString() }
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
