package ch.beekeeper.features.chat.ui.inbox

import ch.beekeeper.features.chat.analytics.ChatAnalytics
import ch.beekeeper.features.chat.data.TestChat
import ch.beekeeper.features.chat.data.daos.GroupChatDAOImpl
import ch.beekeeper.features.chat.data.daos.UnreadMarkerDAOImpl
import ch.beekeeper.features.chat.data.repositories.GroupChatRepository
import ch.beekeeper.features.chat.data.repositories.UnreadMarkerRepository
import ch.beekeeper.features.chat.data.services.GroupChatServiceProvider
import ch.beekeeper.features.chat.ui.inbox.models.Unread
import ch.beekeeper.features.chat.ui.inbox.paginator.InboxItemsCachePaginator
import ch.beekeeper.features.chat.ui.inbox.usecases.ArchiveUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.FetchInboxItemsUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.FetchInboxUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.GetChatsWithFailedMessagesUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.GroupChatLookupUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.MarkChatAsReadUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.MuteUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.UpdateInboxIfNeededUseCase
import ch.beekeeper.features.chat.ui.inbox.viewmodels.InboxItemsChildViewModel
import ch.beekeeper.features.chat.ui.inbox.viewmodels.InboxViewModel
import ch.beekeeper.features.chat.ui.inbox.viewstate.InboxViewState
import ch.beekeeper.features.chat.ui.inbox.views.InboxActionToolbar
import ch.beekeeper.features.chat.ui.sharing.viewmodels.SharingViewModel
import ch.beekeeper.features.chat.usecases.inbox.ObserveFilteredInboxItemsUseCase
import ch.beekeeper.features.chat.usecases.inbox.ObserveInboxItemsUseCase
import ch.beekeeper.features.chat.usecases.inbox.SaveInboxUseCase
import ch.beekeeper.features.chat.usecases.unreadmarker.ObserveUnreadMarkersUseCase
import ch.beekeeper.features.chat.usecases.unreadmarker.StoreUnreadMarkerUseCase
import ch.beekeeper.features.chat.workers.sync.LoadingInboxMonitor
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.InboxSyncMonitor
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.ObserveLastInboxSyncDateUseCase
import ch.beekeeper.sdk.core.network.DataFetchRetrier
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase
import io.reactivex.Observable
import ly.iterative.itly.DestinationsOptions
import ly.iterative.itly.Environment
import ly.iterative.itly.Itly
import ly.iterative.itly.Options
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/**
 * The inbox list and its screen, built from their use cases as the chat graph builds them.
 */
@RunWith(RobolectricTestRunner::class)
class InboxListTest {

    private val chat = TestChat()
    private val data = chat.data
    private val core = chat.core
    private val schedulers = data.storage.schedulerProvider
    private val storage = data.storage
    private val application = RuntimeEnvironment.getApplication()
    private val groupChatRepository = GroupChatRepository(
        GroupChatDAOImpl(storage.realmFactory, storage.realmTransactionHandler, schedulers),
        GroupChatServiceProvider(core.apiManager(), core.beekeeperClient(), schedulers),
        data.configDAO,
        data.inboxDAO,
        core.clock(),
    )
    private val unreadMarkerRepository =
        UnreadMarkerRepository(data.chatActions, UnreadMarkerDAOImpl(storage.realmFactory, storage.realmTransactionHandler, schedulers))
    private val fetchInboxUseCase = FetchInboxUseCase(
        data.inboxRepository,
        SaveInboxUseCase(data.inboxRepository, StoreUnreadMarkerUseCase(chat.connectionMonitor, unreadMarkerRepository), chat.connectionMonitor),
        LoadingInboxMonitor(),
    )

    init {
        // Applying a filter is tracked.
        Itly.load(DestinationsOptions(), Options(environment = Environment.DEVELOPMENT))
    }

    @After
    fun stop() = chat.stop()

    private fun inboxList(featureFlags: FeatureFlags) = InboxItemsChildViewModel.Provider {
        InboxItemsChildViewModel(
            application,
            ObserveInboxItemsUseCase(data.inboxRepository),
            schedulers,
            SimpleProfileLookupUseCase.Provider {
                SimpleProfileLookupUseCase(core.profileRepository(), schedulers, DataFetchRetrier(schedulers, core.connectivityService()))
            },
            GroupChatLookupUseCase.Provider {
                GroupChatLookupUseCase(groupChatRepository, schedulers, DataFetchRetrier(schedulers, core.connectivityService()))
            },
            InboxItemsCachePaginator(schedulers, ObserveFilteredInboxItemsUseCase(data.inboxRepository, groupChatRepository, core.profileRepository())),
            GetChatsWithFailedMessagesUseCase(data.messageRepository),
            ObserveUnreadMarkersUseCase(unreadMarkerRepository),
            core.userPreferences(),
            featureFlags,
            InboxSyncMonitor(ObserveLastInboxSyncDateUseCase(data.inboxSyncInfoRepository)),
            ChatAnalytics(),
        )
    }

    /**
     * user-2 and user-3 write; the inbox is fetched from the server and stored.
     */
    private fun serverInbox() {
        chat.sendFrom(chat.otherUser("user-2"), "m2", "hello")
        chat.sendFrom(chat.otherUser("user-3"), "m3", "hi there")
        fetchInboxUseCase(FetchInboxItemsUseCase.Params()).blockingAwait()
    }

    @Test
    fun `the inbox list shows the stored inbox and keeps the unread chats when filtered`() {
        serverInbox()
        data.inboxRepository.markChatsAsRead(true, listOf(chat.chatWith("user-3"))).blockingAwait()
        val featureFlags = FeatureFlags(core.userPreferences().apply { tenantConfigJson = """{"features":{"chats_inbox_filter":true}}""" })
        val inboxList = inboxList(featureFlags).get(Destroyer())

        fun shownChats(count: Int) = inboxList.viewState.map { state -> state.data.map { it.chatId } }
            .filter { it.size == count }.timeout(10, TimeUnit.SECONDS).blockingFirst()

        assertEquals(setOf(chat.chatWith("user-2"), chat.chatWith("user-3")), shownChats(2).toSet())

        inboxList.onInboxFiltersChanged(listOf(Unread))

        assertEquals(listOf(chat.chatWith("user-2")), shownChats(1))
        inboxList.destroy()
    }

    @Test
    fun `archiving the selected chats from the inbox screen reaches the server`() {
        serverInbox()
        val featureFlags = FeatureFlags(core.userPreferences())
        val viewModel = InboxViewModel(
            application,
            inboxList(featureFlags),
            UpdateInboxIfNeededUseCase(data.inboxRepository, chat.connectionMonitor),
            fetchInboxUseCase,
            ArchiveUseCase(data.inboxRepository, ChatAnalytics()),
            MarkChatAsReadUseCase(data.inboxRepository),
            MuteUseCase(data.inboxRepository),
            schedulers,
            featureFlags,
        )
        fun shown(condition: (InboxViewState) -> Boolean) =
            viewModel.viewState.filter(condition).timeout(10, TimeUnit.SECONDS).blockingFirst()
        val chatId = chat.chatWith("user-2")
        shown { state -> state.inboxItems.data.size == 2 }

        viewModel.onInboxItemLongClicked(chatId)
        assertTrue(shown { it.toolbarActions.data != null }.toolbarActions.data!!.archive)
        viewModel.onToolbarEvent(InboxActionToolbar.UserEvent.ArchiveClicked)

        assertEquals(listOf(chat.chatWith("user-3")), shown { it.inboxItems.data.size == 1 }.inboxItems.data.map { it.chatId })
        assertTrue(
            Observable.interval(100, TimeUnit.MILLISECONDS)
                .map { data.inboxRepository.fetchChatState(chatId).blockingGet().archive }
                .filter { it }.timeout(10, TimeUnit.SECONDS).blockingFirst()
        )
    }

    @Test
    fun `sharing lists the inbox and opens the picked chat`() {
        serverInbox()
        val featureFlags = FeatureFlags(core.userPreferences())
        val viewModel = SharingViewModel(
            application,
            inboxList(featureFlags),
            fetchInboxUseCase,
            UpdateInboxIfNeededUseCase(data.inboxRepository, chat.connectionMonitor),
            schedulers,
            featureFlags,
        )
        val events = viewModel.events.test()
        viewModel.viewState.filter { it.inboxItems.data.size == 2 }.timeout(10, TimeUnit.SECONDS).blockingFirst()

        viewModel.onInboxItemClicked(chat.chatWith("user-3"))

        events.assertValue(SharingViewModel.OpenChat(chat.chatWith("user-3")))
    }
}
