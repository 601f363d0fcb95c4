package ch.beekeeper.features.chat.ui.chat

import ch.beekeeper.features.chat.data.TestChat
import ch.beekeeper.features.chat.data.daos.MessageTranslationDAOImpl
import ch.beekeeper.features.chat.data.models.OutgoingChatMessageStatus
import ch.beekeeper.features.chat.data.repositories.MessageTranslationRepository
import ch.beekeeper.features.chat.data.services.MessageTranslationServiceProvider
import ch.beekeeper.features.chat.ui.chat.models.MessageListItem
import ch.beekeeper.features.chat.ui.chat.usecases.ChatMessagesUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.ConvertToMessageListItemsUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.FetchMessagesUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.FileDownloadTagUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.MessagePaginatorFactory
import ch.beekeeper.features.chat.ui.chat.usecases.MessageSourceUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.ObserveMessageFileDownloadsUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.ObserveMessageTranslationsUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.ObserveOutgoingChatMessagesUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.ObserveTypingNotificationsUseCase
import ch.beekeeper.features.chat.ui.chat.utils.MessageLookupUtil
import ch.beekeeper.features.chat.ui.chat.utils.RepliedMessageMapper
import ch.beekeeper.features.chat.workers.sync.LoadingChatMonitor
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.network.DataFetchRetrier
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileDownloadsUseCase
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * The chat screen's message list, built from the use cases as the chat graph builds them.
 */
@RunWith(RobolectricTestRunner::class)
class ChatMessagesTest {

    private val chat = TestChat()
    private val destroyer = Destroyer()

    @After
    fun stop() {
        destroyer.destroy()
        chat.stop()
    }

    @Test
    fun `a chat shows the messages fetched from the server and a queued message until the server has it`() {
        val storage = chat.data.storage
        val messageRepository = chat.data.messageRepository
        val core = chat.core
        val profiles = SimpleProfileLookupUseCase.Provider {
            SimpleProfileLookupUseCase(core.profileRepository(), storage.schedulerProvider, DataFetchRetrier(storage.schedulerProvider, ConnectivityService(storage.context, Clock.DefaultClock)))
        }
        val messageSource = MessageSourceUseCase(
            messageRepository,
            FetchMessagesUseCase(messageRepository, chat.connectionMonitor, storage.schedulerProvider),
            MessagePaginatorFactory(messageRepository),
            LoadingChatMonitor(),
            storage.schedulerProvider,
        )
        val translations = MessageTranslationRepository(
            MessageTranslationDAOImpl(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider),
            MessageTranslationServiceProvider(core.apiManager(), core.beekeeperClient()),
        )
        val chatMessages = ChatMessagesUseCase(
            profiles,
            ObserveTypingNotificationsUseCase.Provider { error("not used") },
            ConvertToMessageListItemsUseCase(core.featureFlags(), core.userPreferences(), RepliedMessageMapper(core.featureFlags(), core.userPreferences())),
            MessageLookupUtil(messageRepository, storage.schedulerProvider),
            messageSource,
            ObserveOutgoingChatMessagesUseCase(messageRepository),
            ObserveMessageFileDownloadsUseCase(ObserveFileDownloadsUseCase(core.fileRepository()), FileDownloadTagUseCase(), core.featureFlags()),
            ObserveMessageTranslationsUseCase(translations),
            core.userPreferences(),
            storage.schedulerProvider,
        )
        val chatId = chat.chatWith("user-2")
        chat.sendFrom(chat.otherUser("user-2"), "m1", "hello")

        messageSource.loadOlder(chatId).blockingAwait()
        messageRepository.createOutgoingMessage(chatId, body = "hi there").blockingAwait()
        val rows = chatMessages(ChatMessagesUseCase.Params(chatId, destroyer))
            .filter { it.size == 3 }.firstOrError().timeout(10, TimeUnit.SECONDS).blockingGet()

        val (queued, received) = rows.filterIsInstance<MessageListItem.Message>()
        assertEquals("hi there" to OutgoingChatMessageStatus.PENDING, queued.body to queued.outgoingStatus)
        assertEquals("hello" to "user-2", received.body to received.senderUserId)
    }
}
