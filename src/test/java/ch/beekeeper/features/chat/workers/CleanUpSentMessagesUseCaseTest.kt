package ch.beekeeper.features.chat.workers

import ch.beekeeper.features.chat.data.TestChatData
import ch.beekeeper.features.chat.data.models.OutgoingChatMessageStatus
import ch.beekeeper.features.chat.workers.sending.usecases.CleanUpSentMessagesUseCase
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.utils.Clock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class CleanUpSentMessagesUseCaseTest {

    private val data = TestChatData()
    private val now = 1_000_000L
    private val clock = object : Clock {
        override fun time() = now
        override fun elapsedRealtime() = 0L
    }

    private fun queue(body: String, secondsAgo: Int, status: OutgoingChatMessageStatus) {
        val chatId = ChatId.UserChatId("2")
        data.messageDAO.storeOutgoingMessage(chatId, null, null, body, null, null, null, null, null, null, Date(now - secondsAgo * 1000L))
            .blockingAwait()
        val id = data.messageDAO.getOutgoingMessages().blockingGet().single { it.body == body }.messageId
        data.messageRepository.updateOutgoingMessageStatus(messageIds = setOf(id), newStatus = status).blockingAwait()
    }

    @Test
    fun `only messages sent more than 30 seconds ago are deleted`() {
        queue("old sent", 40, OutgoingChatMessageStatus.SENT)
        queue("recent sent", 10, OutgoingChatMessageStatus.SENT)
        queue("old pending", 40, OutgoingChatMessageStatus.PENDING)

        CleanUpSentMessagesUseCase(data.messageRepository, clock)().blockingAwait()

        assertEquals(
            setOf("recent sent", "old pending"),
            data.messageRepository.getOutgoingMessages().blockingGet().map { it.body }.toSet(),
        )
    }
}
