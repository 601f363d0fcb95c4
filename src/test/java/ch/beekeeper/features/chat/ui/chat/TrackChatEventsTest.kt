package ch.beekeeper.features.chat.ui.chat

import ch.beekeeper.features.chat.analytics.ChatAnalytics
import ch.beekeeper.features.chat.data.TestChat
import ch.beekeeper.features.chat.data.daos.GroupChatDAOImpl
import ch.beekeeper.features.chat.data.repositories.GroupChatRepository
import ch.beekeeper.features.chat.data.services.GroupChatServiceProvider
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatOpenedUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.TrackingHelper
import ly.iterative.itly.DestinationsOptions
import ly.iterative.itly.Environment
import ly.iterative.itly.Event
import ly.iterative.itly.Itly
import ly.iterative.itly.Options
import ly.iterative.itly.Plugin
import ly.iterative.itly.ValidationOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackChatEventsTest {

    private class RecordingPlugin : Plugin("recording") {
        val tracked = mutableListOf<Event>()

        override fun track(userId: String?, event: Event) {
            tracked += event
        }
    }

    private val chat = TestChat()
    private val recorder = RecordingPlugin().also {
        Itly.load(
            DestinationsOptions(),
            Options(
                environment = Environment.DEVELOPMENT,
                plugins = listOf(it),
                validation = ValidationOptions(disabled = false, errorOnInvalid = true),
            ),
        )
    }

    @After
    fun stop() = chat.stop()

    @Test
    fun `opening an unread chat reaches the tracking plan with the chat's inbox state`() {
        val storage = chat.data.storage
        val groupChatRepository = GroupChatRepository(
            GroupChatDAOImpl(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider),
            GroupChatServiceProvider(chat.core.apiManager(), chat.core.beekeeperClient(), storage.schedulerProvider),
            chat.data.configDAO,
            chat.data.inboxDAO,
            chat.core.clock(),
        )
        val trackingHelper = TrackingHelper(chat.data.inboxRepository, groupChatRepository, chat.core.fileRepository())
        val chatId = chat.chatWith("user-2")
        chat.sendFrom(chat.otherUser("user-2"), "m1", "hello")
        val inboxRepository = chat.data.inboxRepository
        inboxRepository.appendInbox(inboxRepository.fetchInbox(archive = false, limit = 10).blockingGet(), "session").blockingAwait()

        TrackChatOpenedUseCase(trackingHelper, ChatAnalytics())(TrackChatOpenedUseCase.Params(chatId)).blockingAwait()

        val event = recorder.tracked.single { it.name == "Chat Opened" }
        assertEquals(true, event.properties["Unread"])
        assertEquals(false, event.properties["Admin"])
    }
}
