package ch.beekeeper.features.chat.workers

import ch.beekeeper.features.chat.data.TestChat
import ch.beekeeper.features.chat.data.models.OutgoingChatMessageStatus
import ch.beekeeper.features.chat.data.repositories.ChatRepository
import ch.beekeeper.features.chat.workers.sending.usecases.FileUploadToAttachmentUseCase
import ch.beekeeper.features.chat.workers.sending.usecases.GetOutgoingMessagesUseCase
import ch.beekeeper.features.chat.workers.sending.usecases.ProcessOutgoingMessageUseCase
import ch.beekeeper.features.chat.workers.sending.usecases.ProcessOutgoingMessagesUseCase
import ch.beekeeper.features.chat.workers.sending.usecases.UpdateMessageStatusUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * What the message sending worker runs, built as the chat graph builds it.
 */
@RunWith(RobolectricTestRunner::class)
class MessageSendingTest {

    private val chat = TestChat()
    private val messageRepository = chat.data.messageRepository
    private val processOutgoingMessagesUseCase = ProcessOutgoingMessagesUseCase(
        GetOutgoingMessagesUseCase(messageRepository),
        ProcessOutgoingMessageUseCase(
            ChatRepository(chat.data.chatActions),
            messageRepository,
            chat.core.fileRepository(),
            FileUploadToAttachmentUseCase(),
            chat.core.clock(),
        ),
        UpdateMessageStatusUseCase(messageRepository),
    )

    @After
    fun stop() = chat.stop()

    private fun statuses() = messageRepository.getOutgoingMessages().blockingGet().map { it.body to it.status }

    @Test
    fun `a queued message reaches the other user and is marked sent, and without a connection it stays pending for a retry`() {
        val received = chat.otherUser("user-2").incomingMessages.firstOrError().cache()
        received.subscribe({}, {})
        messageRepository.createOutgoingMessage(chat.chatWith("user-2"), body = "hi").blockingAwait()

        assertEquals(false, processOutgoingMessagesUseCase().blockingGet())

        assertEquals(listOf("hi" to OutgoingChatMessageStatus.SENT), statuses())
        assertEquals("hi", received.timeout(10, TimeUnit.SECONDS).blockingGet().body)

        chat.session.shutdown()
        messageRepository.createOutgoingMessage(chat.chatWith("user-2"), body = "later").blockingAwait()

        assertEquals(true, processOutgoingMessagesUseCase().blockingGet())
        assertEquals(OutgoingChatMessageStatus.PENDING, statuses().toMap()["later"])
    }
}
