package ch.beekeeper.features.chat.usecases

import ch.beekeeper.features.chat.data.TestChat
import ch.beekeeper.features.chat.data.daos.UnreadMarkerDAOImpl
import ch.beekeeper.features.chat.data.repositories.ChatRepository
import ch.beekeeper.features.chat.data.repositories.UnreadMarkerRepository
import ch.beekeeper.features.chat.usecases.messages.StoreIncomingMessageUseCase
import ch.beekeeper.features.chat.usecases.messages.UpdateInboxOnNewMessageUseCase
import ch.beekeeper.features.chat.usecases.unreadmarker.FetchAndStoreUnreadMarkerUseCase
import ch.beekeeper.features.chat.usecases.unreadmarker.StoreUnreadMarkerUseCase
import ch.beekeeper.features.chat.utils.bottomnavigation.usecases.FetchRedDotUseCase
import ch.beekeeper.features.chat.xmpp.dto.OutgoingMessage
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * What the session service does with each incoming message, built as the chat graph builds it.
 */
@RunWith(RobolectricTestRunner::class)
class StoreIncomingMessageTest {

    private val chat = TestChat()
    private val data = chat.data
    private val storage = data.storage
    private val unreadMarkerRepository =
        UnreadMarkerRepository(data.chatActions, UnreadMarkerDAOImpl(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider))
    private val storeIncomingMessageUseCase = StoreIncomingMessageUseCase(
        data.messageRepository,
        UpdateInboxOnNewMessageUseCase(
            GetCurrentUserUseCase(chat.core.userRepository()),
            ChatRepository(data.chatActions),
            data.inboxRepository,
            data.redDotRepository,
            FetchRedDotUseCase(data.redDotRepository),
            FetchAndStoreUnreadMarkerUseCase(
                unreadMarkerRepository,
                StoreUnreadMarkerUseCase(chat.connectionMonitor, unreadMarkerRepository),
                chat.connectionMonitor,
                storage.schedulerProvider,
            ),
        ),
    )

    @After
    fun stop() = chat.stop()

    @Test
    fun `an incoming message is stored and its chat's inbox item shows it as unread`() {
        val incoming = chat.chatManager.incomingMessages.firstOrError().cache()
        incoming.subscribe({}, {})
        chat.otherUser("user-2").sendMessage(chat.server.jidTranslator.getJIDForUserId("user-1"), false, OutgoingMessage("m1", "hello"))

        storeIncomingMessageUseCase(StoreIncomingMessageUseCase.Params(incoming.timeout(10, TimeUnit.SECONDS).blockingGet())).blockingAwait()

        val chatId = chat.chatWith("user-2")
        assertEquals(listOf("hello"), data.messageRepository.getMessages(chatId).blockingGet().map { it.body })
        val inboxItem = data.inboxRepository.getInboxItem(chatId).blockingGet()!!
        assertEquals(Triple("hello", "user-2", 1), Triple(inboxItem.snippet, inboxItem.snippetSenderUserId, inboxItem.unreadMessageCount))
    }
}
