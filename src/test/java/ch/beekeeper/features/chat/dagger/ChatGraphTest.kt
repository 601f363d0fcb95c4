/*
 * Checks that the chat session service, once connected to the test's chat server, shares the chat
 * graph's connection monitor and stores a message that another user sends.
 */
package ch.beekeeper.features.chat.dagger

import ch.beekeeper.features.chat.ui.SignedInChatApp
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatGraphTest {

    private val app = SignedInChatApp(connected = false, online = true)

    @After
    fun stop() = app.stop()

    @Test
    fun `the session service gets its members from the chat graph, logs in to the chat server and stores what arrives`() = with(app) {
        // With online set, this returns only after the connection is up and the first chat sync
        // has finished.
        val service = connect()

        assertSame(provideChatComponent(application).xmppConnectionMonitor(), service.xmppConnectionMonitor)
        assertTrue(service.xmppConnectionMonitor.isConnected)

        otherUserChat().send("stanza-1", "Hello")

        // Skips the empty emissions that come before the message is stored, and fails after 10
        // seconds instead of waiting forever.
        val stored = service.messageRepository.getObservableMessages(ChatId.UserChatId("user-2"))
            .filter { it.isNotEmpty() }.timeout(10, TimeUnit.SECONDS).blockingFirst()
        assertEquals("Hello", stored.single().body)
    }
}
