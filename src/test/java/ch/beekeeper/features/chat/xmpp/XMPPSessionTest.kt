package ch.beekeeper.features.chat.xmpp

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class XMPPSessionTest {

    private val chat = TestChatServer()

    @After
    fun stop() = chat.stop()

    @Test
    fun `the session logs in with the client config, and logs in again on its own after the connection drops`() {
        val session = chat.session()
        val states = LinkedBlockingQueue<Pair<Boolean, String?>>()
        session.connectionListener = { connected, sessionId -> states += connected to sessionId }

        session.connect()

        assertTrue(session.isConnected())
        assertEquals("user-1@${chat.xmppConfig.xmppDomain}", session.connection.user.asBareJid().toString())
        val firstId = generateSequence { states.poll() }.last { it.first }.second
        assertNotNull(firstId)

        chat.server.dropConnections()

        assertEquals(false to null, states.poll(10, TimeUnit.SECONDS))
        val reconnected = generateSequence { states.poll(15, TimeUnit.SECONDS) }.first { it.first && session.isConnected() }
        assertNotEquals(firstId, reconnected.second)
    }

    @Test
    fun `a wrong password goes to the authentication listener`() {
        val session = chat.session(token = "wrong")
        val refused = CountDownLatch(1)
        session.authenticationErrorListener = { refused.countDown() }

        session.connect()

        assertTrue(refused.await(0, TimeUnit.SECONDS))
        assertTrue(!session.isConnected())
    }
}
