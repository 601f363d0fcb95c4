package ch.beekeeper.features.chat.ui.creation

import android.os.Looper
import ch.beekeeper.features.chat.analytics.ChatAnalytics
import ch.beekeeper.features.chat.data.TestChat
import ch.beekeeper.features.chat.data.daos.GroupChatDAOImpl
import ch.beekeeper.features.chat.data.repositories.GroupChatRepository
import ch.beekeeper.features.chat.data.services.GroupChatServiceProvider
import ch.beekeeper.features.chat.ui.creation.viewmodels.ChatCreationViewModel
import ch.beekeeper.features.chat.ui.groupcreation.usecases.CreateGroupChatUseCase
import ch.beekeeper.features.chat.ui.groupcreation.viewmodels.GroupChatCreationViewModel
import ch.beekeeper.features.chat.usecases.featureFlags.CanCreateGroupChatUseCase
import ch.beekeeper.sdk.core.domains.files.workers.FileUploadWorker
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfileListItemsMapper
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfilePaginatorFactory
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase
import ly.iterative.itly.DestinationsOptions
import ly.iterative.itly.Environment
import ly.iterative.itly.Itly
import ly.iterative.itly.Options
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.ChatRoutes
import java.util.concurrent.TimeUnit

/**
 * Starting chats from the chat creation screens, with the view models built as the chat graph
 * builds them, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class ChatCreationTest {

    private val chat = TestChat()
    private val core = chat.core
    private val application = RuntimeEnvironment.getApplication()
    private val preferences = core.userPreferences().apply { userId = "user-1" }

    init {
        Itly.load(DestinationsOptions(), Options(environment = Environment.DEVELOPMENT))
    }

    @After
    fun stop() = chat.stop()

    @Test
    fun `picking a user opens the one-on-one chat with them`() {
        val viewModel = ChatCreationViewModel(
            application, preferences, core.profileRepository(), ProfilePaginatorFactory(core.profileRepository()),
            CanCreateGroupChatUseCase(core.featureFlags()), ProfileListItemsMapper(),
        )
        val events = viewModel.events.replay().apply { connect() }

        viewModel.onUserClicked("user-2")

        assertEquals(BaseActivityEvent.HandleLink("/chats/user/user-2"), events.blockingFirst())
    }

    @Test
    fun `creating a group chat makes it on the server with the picked users and opens it`() {
        val storage = chat.data.storage
        val groupChatRepository = GroupChatRepository(
            GroupChatDAOImpl(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider),
            GroupChatServiceProvider(core.apiManager(), core.beekeeperClient(), storage.schedulerProvider),
            chat.data.configDAO,
            chat.data.inboxDAO,
            core.clock(),
        )
        val viewModel = GroupChatCreationViewModel(
            application,
            SimpleProfileLookupUseCase.Provider { error("not used") },
            preferences,
            core.profileRepository(),
            ProfilePaginatorFactory(core.profileRepository()),
            CreateGroupChatUseCase(groupChatRepository, core.profileRepository(), GetCurrentUserUseCase(core.userRepository()), ChatAnalytics()),
            FileUploadUseCase(application, core.fileRepository(), FileUploadStarter(application, FileUploadWorker.Starter(core.workUtil()))),
            ProfileListItemsMapper(),
            storage.schedulerProvider,
        )
        val links = mutableListOf<String>()
        viewModel.events.ofType(BaseActivityEvent.HandleLink::class.java).subscribe { links += it.url }

        viewModel.onUserClicked("user-2")
        viewModel.onUserClicked("user-3")
        viewModel.onTitleChanged("Night shift")
        viewModel.onCreateButtonClicked()

        // The answer is handed to the main thread.
        val deadline = System.currentTimeMillis() + 10_000
        while (links.isEmpty() && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        val groupChatId = links.single().removePrefix("/chats/group/")
        val created = ChatRoutes.groupChats(chat.server.backend.server).getValue(groupChatId)
        assertEquals("Night shift", created.title)
        assertEquals(setOf("user-1", "user-2", "user-3"), created.members.keys)
        assertEquals("Night shift", groupChatRepository.getGroupChat(groupChatId).blockingGet().title)
    }
}
