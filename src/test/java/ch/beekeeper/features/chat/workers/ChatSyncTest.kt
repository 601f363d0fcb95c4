package ch.beekeeper.features.chat.workers

import ch.beekeeper.features.chat.data.TestChat
import ch.beekeeper.features.chat.data.daos.GroupChatDAOImpl
import ch.beekeeper.features.chat.data.daos.UnreadMarkerDAOImpl
import ch.beekeeper.features.chat.data.repositories.GroupChatRepository
import ch.beekeeper.features.chat.data.repositories.UnreadMarkerRepository
import ch.beekeeper.features.chat.data.services.GroupChatServiceProvider
import ch.beekeeper.features.chat.ui.chatdetails.usecases.FetchAndStoreGroupChatMembersUseCase
import ch.beekeeper.features.chat.usecases.inbox.SaveInboxUseCase
import ch.beekeeper.features.chat.usecases.unreadmarker.StoreUnreadMarkerUseCase
import ch.beekeeper.features.chat.workers.sync.ActiveChatMonitor
import ch.beekeeper.features.chat.workers.sync.LoadingChatMonitor
import ch.beekeeper.features.chat.workers.sync.LoadingInboxMonitor
import ch.beekeeper.features.chat.workers.sync.SyncBackOffConfiguration
import ch.beekeeper.features.chat.workers.sync.usecases.DetermineInboxLimitUseCase
import ch.beekeeper.features.chat.workers.sync.usecases.SyncChatsUseCase
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.ChatSyncUseCase
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.DeltaSyncUseCase
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.FetchAndStoreInboxPageUseCase
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.FetchMessagesForInboxesUseCase
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.GetLastInboxSyncDateUseCase
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.GetObsoleteInboxItemsUseCase
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.GetTopOfInboxUseCase
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.InboxSyncMonitor
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.MetadataSyncUseCase
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.ObserveLastInboxSyncDateUseCase
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.PaginatedInboxAndMetadataUseCase
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.SaveLastInboxSyncDateUseCase
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.metadata.FetchChatProfilesUseCase
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.metadata.FetchGroupChatMetadataUseCase
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.metadata.FetchMetadataUseCase
import android.os.Looper
import io.reactivex.Completable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The sync use cases of both chat sync workers, built as the chat graph builds them.
 */
@RunWith(RobolectricTestRunner::class)
class ChatSyncTest {

    private val chat = TestChat()
    private val data = chat.data
    private val core = chat.core
    private val schedulers = data.storage.schedulerProvider
    private val storage = data.storage
    private val backOff = SyncBackOffConfiguration(schedulers, core.connectivityService())
    private val groupChatRepository = GroupChatRepository(
        GroupChatDAOImpl(storage.realmFactory, storage.realmTransactionHandler, schedulers),
        GroupChatServiceProvider(core.apiManager(), core.beekeeperClient(), schedulers),
        data.configDAO,
        data.inboxDAO,
        core.clock(),
    )
    private val saveInboxUseCase = SaveInboxUseCase(
        data.inboxRepository,
        StoreUnreadMarkerUseCase(
            chat.connectionMonitor,
            UnreadMarkerRepository(data.chatActions, UnreadMarkerDAOImpl(storage.realmFactory, storage.realmTransactionHandler, schedulers)),
        ),
        chat.connectionMonitor,
    )
    private val fetchMetadataUseCase = FetchMetadataUseCase(
        FetchGroupChatMetadataUseCase(groupChatRepository, FetchAndStoreGroupChatMembersUseCase(groupChatRepository), backOff),
        FetchChatProfilesUseCase(data.messageRepository, core.profileRepository(), backOff),
        data.inboxRepository,
    )

    @After
    fun stop() = chat.stop()

    /**
    * user-2 writes, and user-3 writes in a chat that user-1 has archived.
    */
    private fun serverInbox() {
        chat.sendFrom(chat.otherUser("user-2"), "m2", "hello")
        chat.sendFrom(chat.otherUser("user-3"), "m3", "hi there")
        chat.chatManager.archiveChats(true, listOf(chat.server.jidTranslator.getJIDForUserId("user-3")))
    }

    /**
     * Open chats are read on the main thread, which the test's thread is.
     */
    private fun Completable.awaitWithMainLooper() {
        val observer = test()
        while (!observer.await(50, TimeUnit.MILLISECONDS)) shadowOf(Looper.getMainLooper()).idle()
        observer.assertComplete()
    }

    private fun storedChats(archive: Boolean) = data.inboxRepository.getInboxItems(archive).blockingGet().map { it.chatId }

    @Test
    fun `the delta sync fills the inbox and the archive, and the sync state waits for its first sync date`() {
        serverInbox()
        val inboxSyncMonitor = InboxSyncMonitor(ObserveLastInboxSyncDateUseCase(data.inboxSyncInfoRepository))
        val chatSyncUseCase = ChatSyncUseCase(
            DeltaSyncUseCase(
                GetLastInboxSyncDateUseCase(data.inboxSyncInfoRepository),
                PaginatedInboxAndMetadataUseCase(
                    FetchAndStoreInboxPageUseCase(data.inboxRepository, saveInboxUseCase, backOff),
                    fetchMetadataUseCase,
                    inboxSyncMonitor,
                ),
            ),
            GetTopOfInboxUseCase(data.inboxRepository),
            FetchMessagesForInboxesUseCase(data.messageRepository, backOff),
            MetadataSyncUseCase(GetObsoleteInboxItemsUseCase(data.inboxRepository, groupChatRepository, core.profileRepository()), fetchMetadataUseCase),
            inboxSyncMonitor,
            SaveLastInboxSyncDateUseCase(data.inboxSyncInfoRepository),
            core.clock(),
        )

        assertEquals(InboxSyncMonitor.SyncState.AwaitingInitialSync, inboxSyncMonitor.state.blockingFirst())

        chatSyncUseCase().awaitWithMainLooper()

        // The state goes back to idle right after the sync has completed.
        inboxSyncMonitor.state.filter { it == InboxSyncMonitor.SyncState.Idle }.timeout(5, TimeUnit.SECONDS).blockingFirst()
        assertEquals(listOf(chat.chatWith("user-2")), storedChats(archive = false))
        assertEquals(listOf(chat.chatWith("user-3")), storedChats(archive = true))
        assertEquals(listOf("hello"), data.messageRepository.getMessages(chat.chatWith("user-2")).blockingGet().map { it.body })
        assertNotNull(data.inboxSyncInfoRepository.getLastSuccessfulSyncDate().blockingGet())
    }

    @Test
    fun `the full sync replaces the inbox and the archive`() {
        serverInbox()
        val syncChatsUseCase = SyncChatsUseCase(
            data.messageRepository,
            data.inboxRepository,
            groupChatRepository,
            core.profileRepository(),
            ActiveChatMonitor(schedulers),
            DetermineInboxLimitUseCase(data.inboxRepository, core.clock()),
            saveInboxUseCase,
            LoadingChatMonitor(),
            LoadingInboxMonitor(),
        )

        syncChatsUseCase().awaitWithMainLooper()

        assertEquals(listOf(chat.chatWith("user-2")), storedChats(archive = false))
        assertEquals(listOf(chat.chatWith("user-3")), storedChats(archive = true))
    }
}
