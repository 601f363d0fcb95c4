package ch.beekeeper.features.chat.ui.chat

import ch.beekeeper.features.chat.data.TestChat
import ch.beekeeper.features.chat.data.daos.UnreadMarkerDAOImpl
import ch.beekeeper.features.chat.data.repositories.UnreadMarkerRepository
import ch.beekeeper.features.chat.ui.chat.usecases.MarkMessagesAsReadUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.ResetInboxItemUnreadCountUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.MarkChatAsReadUseCase
import ch.beekeeper.features.chat.usecases.unreadmarker.CheckIfCanUpdateUnreadMarkerUseCase
import ch.beekeeper.features.chat.usecases.unreadmarker.StoreUnreadMarkerUseCase
import ch.beekeeper.features.chat.usecases.unreadmarker.UpdateUnreadMarkerUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarkMessagesAsReadTest {

    private val chat = TestChat()

    @After
    fun stop() = chat.stop()

    @Test
    fun `seen messages are marked read on the server, the inbox count is reset and the unread marker moves`() {
        val storage = chat.data.storage
        val messageRepository = chat.data.messageRepository
        val inboxRepository = chat.data.inboxRepository
        val unreadMarkerRepository = UnreadMarkerRepository(
            chat.data.chatActions,
            UnreadMarkerDAOImpl(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider),
        )
        val checkIfCanUpdate = CheckIfCanUpdateUnreadMarkerUseCase(unreadMarkerRepository, messageRepository)
        val markMessagesAsRead = MarkMessagesAsReadUseCase(
            messageRepository,
            MarkChatAsReadUseCase(inboxRepository),
            checkIfCanUpdate,
            UpdateUnreadMarkerUseCase(checkIfCanUpdate, StoreUnreadMarkerUseCase(chat.connectionMonitor, unreadMarkerRepository)),
            ResetInboxItemUnreadCountUseCase(messageRepository, inboxRepository),
        )
        val chatId = chat.chatWith("user-2")
        chat.sendFrom(chat.otherUser("user-2"), "m1", "hello")
        inboxRepository.appendInbox(inboxRepository.fetchInbox(archive = false, limit = 10).blockingGet(), "session").blockingAwait()
        val message = messageRepository.mergeOrReplaceMessages(chatId, messageRepository.fetchMessages(chatId, 10).blockingGet())
            .blockingGet().single()

        markMessagesAsRead(MarkMessagesAsReadUseCase.Params(chatId, listOf("m1"), "m1", message.created)).blockingAwait()

        assertTrue(inboxRepository.fetchChatState(chatId).blockingGet().read)
        assertEquals(0, inboxRepository.getInboxItem(chatId).blockingGet()!!.unreadMessageCount)
        assertTrue(messageRepository.getMessageByStanzaId("m1").blockingGet().readMarker)
        assertEquals("m1", unreadMarkerRepository.getUnreadMarker(chatId).blockingGet().single().stanzaId)
    }
}
