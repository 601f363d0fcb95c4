package ch.beekeeper.features.chat.ui.chatdetails

import ch.beekeeper.features.chat.analytics.ChatAnalytics
import ch.beekeeper.features.chat.data.TestChat
import ch.beekeeper.features.chat.data.daos.GroupChatDAOImpl
import ch.beekeeper.features.chat.data.repositories.GroupChatRepository
import ch.beekeeper.features.chat.data.services.GroupChatServiceProvider
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ArchiveChatUseCase
import ch.beekeeper.features.chat.ui.chatdetails.usecases.EditGroupChatUseCase
import ch.beekeeper.features.chat.ui.chatdetails.usecases.GetAndFetchChatStateUseCase
import ch.beekeeper.features.chat.ui.chatdetails.usecases.MuteChatUseCase
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ObserveGroupChatMembersUseCase
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ObserveGroupChatUseCase
import ch.beekeeper.features.chat.ui.chatdetails.usecases.RemoveMemberUseCase
import ch.beekeeper.features.chat.ui.chatdetails.usecases.TrackChatInfoWindowOpenedUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.TrackingHelper
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ly.iterative.itly.DestinationsOptions
import ly.iterative.itly.Environment
import ly.iterative.itly.Event
import ly.iterative.itly.Itly
import ly.iterative.itly.Options
import ly.iterative.itly.Plugin
import ly.iterative.itly.ValidationOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.ChatRoutes
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.hours

/**
 * A group chat's details against the stand-in backend and chat server, through the use cases that
 * the chat details screen runs.
 */
@RunWith(RobolectricTestRunner::class)
class ChatDetailsTest {

    private val chat = TestChat()
    private val storage = chat.data.storage
    private val groupChatRepository = GroupChatRepository(
        GroupChatDAOImpl(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider),
        GroupChatServiceProvider(chat.core.apiManager(), chat.core.beekeeperClient(), storage.schedulerProvider),
        chat.data.configDAO,
        chat.data.inboxDAO,
        chat.core.clock(),
    )
    private val tracked = mutableListOf<Event>().also { tracked ->
        val recorder = object : Plugin("recording") {
            override fun track(userId: String?, event: Event) {
                tracked += event
            }
        }
        Itly.load(DestinationsOptions(), Options(environment = Environment.DEVELOPMENT, plugins = listOf(recorder), validation = ValidationOptions(disabled = false, errorOnInvalid = true)))
    }
    private val preferences = chat.core.userPreferences().apply { userId = "user-1" }

    @After
    fun stop() = chat.stop()

    @Test
    fun `a group chat shows its members and is renamed, muted, archived and left`() {
        val groupChat = groupChatRepository.createGroupChat("Team", listOf("user-2"), null).blockingGet()
        val chatId = ChatId.GroupChatId(groupChat.id)
        val members = ObserveGroupChatMembersUseCase(groupChatRepository)(ObserveGroupChatMembersUseCase.Params(chatId))
            .filter { it.size == 2 }.timeout(10, TimeUnit.SECONDS).blockingFirst()
        assertEquals(listOf("user-1" to true, "user-2" to false), members.map { it.userId to it.isAdmin })

        EditGroupChatUseCase(groupChatRepository)(EditGroupChatUseCase.Params(chatId, title = "Night shift")).blockingAwait()
        val observed = ObserveGroupChatUseCase(groupChatRepository)(ObserveGroupChatUseCase.Params(chatId)).blockingFirst()
        assertEquals("Night shift", observed.title)
        assertEquals("Night shift", ChatRoutes.groupChats(chat.server.backend.server).getValue(groupChat.id).title)

        MuteChatUseCase(chat.data.inboxRepository)(MuteChatUseCase.Params(chatId, 1.hours)).blockingAwait()
        ArchiveChatUseCase(chat.data.inboxRepository, ChatAnalytics())(ArchiveChatUseCase.Params(chatId, archive = true)).blockingAwait()
        val state = GetAndFetchChatStateUseCase(chat.data.inboxRepository)(GetAndFetchChatStateUseCase.Params(chatId)).blockingLast()
        assertTrue(state.archive)
        assertTrue(state.mutedUntil!!.time > System.currentTimeMillis())
        assertEquals("Chat Info Window", tracked.single { it.name == "Chat Archived" }.properties["Triggered From"])

        RemoveMemberUseCase(groupChatRepository, preferences)(RemoveMemberUseCase.Params(chatId)).blockingAwait()
        assertEquals(setOf("user-2"), ChatRoutes.groupChats(chat.server.backend.server).getValue(groupChat.id).members.keys)
        assertTrue(groupChatRepository.getGroupChats(listOf(groupChat.id)).blockingGet().isEmpty())
    }

    @Test
    fun `opening the details of a group chat that the user administers is tracked as by an admin`() {
        val groupChat = groupChatRepository.createGroupChat("Team", listOf("user-2"), null).blockingGet()
        val trackingHelper = TrackingHelper(chat.data.inboxRepository, groupChatRepository, chat.core.fileRepository())

        TrackChatInfoWindowOpenedUseCase(trackingHelper, ChatAnalytics())(TrackChatInfoWindowOpenedUseCase.Params(ChatId.GroupChatId(groupChat.id)))
            .blockingAwait()

        val event = tracked.single { it.name == "Chat Info Window Opened" }
        assertEquals(true, event.properties["Admin"])
        assertEquals("Chat Name", event.properties["Opened From"])
    }
}
