/*
 * Connects the chat session service itself and drops the server's connections to watch the monitor
 * report the loss and the recovery. It then drives the app's lifecycle observer into the
 * foreground, expecting the monitor to want a connection and a new bound service connection, and
 * back out again. A separate session with a wrong password must reach the authentication error
 * listener and stay disconnected.
 */
package ch.beekeeper.features.chat.xmpp

import androidx.lifecycle.ProcessLifecycleOwner
import ch.beekeeper.app.BeekeeperApplication
import ch.beekeeper.features.chat.ui.SignedInChatApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import standin.xmpp.ChatServer

@RunWith(RobolectricTestRunner::class)
class XMPPSessionTest {

    /**
     * The app starts without a chat connection, so the test's connect call is what logs in.
     */
    private val chat = SignedInChatApp(connected = false, online = true)

    @After
    fun stop() = chat.stop()

    @Test
    fun `the session service logs in, logs in again after a drop, and is bound while the app is in the foreground`() = with(chat) {
        val service = connect()
        // skip(1) drops the value already current at subscription, and take(2) keeps the drop and
        // the reconnect. The subscription starts before the drop so neither event is missed.
        val connectivity = service.xmppConnectionMonitor.connectivityChanges.skip(1).take(2).toList().cache().also { it.subscribe({}, {}) }

        ChatServer.at(server.host)!!.dropConnections()

        assertTrue(connectivity.timeout(20, TimeUnit.SECONDS).blockingGet() == listOf(false, true))

        // The app comes to the foreground and leaves it, as its process lifecycle tells it.
        val host = shadowOf(application)
        val appLifecycle = (application as BeekeeperApplication).appLifecycleObserver
        // The count of bound connections before resuming lets the wait detect a newly added
        // binding.
        val bound = host.boundServiceConnections.size
        appLifecycle.onResume(ProcessLifecycleOwner.get())
        idleUntil { service.xmppConnectionMonitor.shouldBeConnected && host.boundServiceConnections.size > bound }
        appLifecycle.onPause(ProcessLifecycleOwner.get())
        idleUntil { !service.xmppConnectionMonitor.shouldBeConnected }
    }

    @Test
    fun `a wrong password goes to the authentication listener`() {
        val session = chat.session("user-1", "wrong")
        val refused = CountDownLatch(1)
        session.authenticationErrorListener = { refused.countDown() }

        session.connect()

        // A zero wait means the listener must already have been called when connect returned.
        assertTrue(refused.await(0, TimeUnit.SECONDS))
        assertTrue(!session.isConnected())
    }
}
