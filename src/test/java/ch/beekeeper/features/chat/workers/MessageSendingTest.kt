/*
 * Opens a chat, stops the chat server and waits until the connection monitor reports the session
 * down, then sends from the screen. The message must stay pending with work queued under the
 * scheduler's tag. After the server restarts on the same host and port, the reconnecting session's
 * sending worker must deliver it, which another user's session sees as user-1's newest message.
 */
package ch.beekeeper.features.chat.workers

import androidx.work.WorkManager
import ch.beekeeper.features.chat.data.models.OutgoingChatMessageStatus
import ch.beekeeper.features.chat.ui.SignedInChatApp
import ch.beekeeper.features.chat.workers.sending.usecases.MessageSendingSchedulerUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.ConfigRoutes
import standin.xmpp.ChatServer

/**
 * The message sending worker as the app's WorkManager runs it, started by the chat screen's send and by the
 * chat's connection.
 */
@RunWith(RobolectricTestRunner::class)
class MessageSendingTest {

    private val app = SignedInChatApp(online = true)

    @After
    fun stop() = app.stop()

    @Test
    fun `a message sent while the chat server is away stays pending with a retry scheduled, and goes once the connection is back`() = with(app) {
        val screen = openChat()
        ChatServer.at(server.host)!!.stop()
        // Sending before the monitor sees the drop could try the dead connection instead of taking
        // the offline path.
        idleUntil { !chat.xmppConnectionMonitor().isConnected }

        screen.type("later")
        screen.send()

        // A non-empty list of work under this tag is what counts as a scheduled retry.
        val retries = { WorkManager.getInstance(application).getWorkInfosByTag(MessageSendingSchedulerUseCase.TAG).get() }
        idleUntil { retries().isNotEmpty() }
        assertEquals(listOf(OutgoingChatMessageStatus.PENDING), service.messageRepository.getOutgoingMessages().blockingGet().map { it.status })

        // The restarted server accepts a login only when the secret is an account token that
        // belongs to the same user id.
        ChatServer.start(server.host, ConfigRoutes.XMPP_PORT) { user, secret -> server.state.accountForToken(secret)?.userId == user }

        val otherUser = otherUserChat()
        // The 60-second budget covers the reconnect plus the worker's retry; only the single
        // newest message is fetched and compared.
        idleUntil(60_000) { otherUser.fetchMessages(jids.getJIDForUserId("user-1"), false, 1).singleOrNull()?.body == "later" }
    }
}
