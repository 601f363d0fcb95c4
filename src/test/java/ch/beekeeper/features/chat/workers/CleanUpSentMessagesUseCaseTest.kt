/*
 * Queues outgoing messages with backdated creation times and chosen statuses, then drops the chat
 * server's connections. The sending worker that the reconnect starts removes only the sent
 * messages older than 30 seconds. The assertion waits until the old sent message is gone and then
 * checks that exactly the other two remain.
 */
package ch.beekeeper.features.chat.workers

import ch.beekeeper.features.chat.data.models.OutgoingChatMessageStatus
import ch.beekeeper.features.chat.ui.SignedInChatApp
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.xmpp.ChatServer

/**
 * The clean-up of sent messages as the message sending worker runs it, through the app's WorkManager, after a
 * pass that needs no retry.
 */
@RunWith(RobolectricTestRunner::class)
class CleanUpSentMessagesUseCaseTest {

    private val app = SignedInChatApp(online = true)

    @After
    fun stop() = app.stop()

    /**
     * Creates one outgoing message for the chat with the given user and then sets that chat's
     * outgoing status. Each call in the test uses a different user, so every status update touches
     * only the message just created.
     */
    private fun queue(userId: String, body: String, secondsAgo: Int, status: OutgoingChatMessageStatus) {
        val chatId = ChatId.UserChatId(userId)
        val messages = app.service.messageRepository
        // The multiplication is done in Long milliseconds; 40 seconds gives 40_000 ms before now.
        messages.createOutgoingMessage(chatId, body = body, created = Date(System.currentTimeMillis() - secondsAgo * 1000L)).blockingAwait()
        messages.updateOutgoingMessageStatus(chatId = chatId, newStatus = status).blockingAwait()
    }

    @Test
    fun `only messages sent more than 30 seconds ago are deleted`() = with(app) {
        // Old and sent is the only case to be deleted. Recent and sent stays under the 30-second
        // limit, and old but failed stays because it was never sent.
        queue("user-2", "old sent", 40, OutgoingChatMessageStatus.SENT)
        queue("user-3", "recent sent", 0, OutgoingChatMessageStatus.SENT)
        queue("user-4", "old failed", 40, OutgoingChatMessageStatus.FAILED)

        // The connection that comes back starts the sending worker.
        ChatServer.at(server.host)!!.dropConnections()

        // Comparing bodies as a set makes the check independent of the order in which the
        // repository returns messages.
        val outgoing = { service.messageRepository.getOutgoingMessages().blockingGet().map { it.body }.toSet() }
        idleUntil { "old sent" !in outgoing() }
        assertEquals(setOf("recent sent", "old failed"), outgoing())
    }
}
