package ch.beekeeper.features.chat.ui.mentions

import android.net.ConnectivityManager
import android.view.View
import androidx.activity.ComponentActivity
import ch.beekeeper.features.chat.data.TestChatData
import ch.beekeeper.features.chat.data.daos.GroupChatDAOImpl
import ch.beekeeper.features.chat.data.repositories.GroupChatRepository
import ch.beekeeper.features.chat.data.services.GroupChatServiceProvider
import ch.beekeeper.features.chat.ui.chat.usecases.ClearFilteredProfilesUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.UserSuggestionPaginatorUseCase
import ch.beekeeper.features.chat.ui.chat.views.MentionSuggestionsView
import ch.beekeeper.features.chat.ui.chatdetails.usecases.FetchAndStoreGroupChatMembersUseCase
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ObserveGroupChatMembersUseCase
import ch.beekeeper.features.chat.ui.mentions.viewmodels.MentionSuggestionsChildViewModel
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.client.v2.TestBackend
import ch.beekeeper.sdk.core.domains.profiles.BlockedProfileIdsProvider
import ch.beekeeper.sdk.core.domains.profiles.ProfileDAOImpl
import ch.beekeeper.sdk.core.domains.profiles.ProfileQueries
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository
import ch.beekeeper.sdk.core.domains.profiles.ProfileServiceProvider
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import ch.beekeeper.sdk.core.domains.shared.dto.Suggestion
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.network.DataFetchRetrier
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.Optional
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import standin.backend.ContentRoutes
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/**
 * The mention suggestions of a chat, with the child view model built as the chat graph builds it,
 * against the stand-in backend's users.
 */
@RunWith(RobolectricTestRunner::class)
class MentionSuggestionsTest {

    private val application = RuntimeEnvironment.getApplication()
    private val backend = TestBackend()
    private val data = TestChatData()
    private val storage = data.storage
    private val userPreferences = UserPreferences(application).apply { userId = "user-1" }
    private val appPreferences = AppPreferences(application, userPreferences)
    private val connectivityService = ConnectivityService(application, Clock.DefaultClock)
    private val profileDAO = ProfileDAOImpl(
        storage.realmFactory,
        storage.realmTransactionHandler,
        appPreferences,
        BlockedProfileIdsProvider(appPreferences, FeatureFlags(userPreferences)),
        storage.schedulerProvider,
    )
    private val profileRepository = ProfileRepository(profileDAO, ProfileServiceProvider(backend.apiManager, backend.client))
    private val groupChatRepository = GroupChatRepository(
        GroupChatDAOImpl(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider),
        GroupChatServiceProvider(backend.apiManager, backend.client, storage.schedulerProvider),
        data.configDAO,
        data.inboxDAO,
        Clock.DefaultClock,
    )

    private val viewModel = MentionSuggestionsChildViewModel(
        application,
        profileRepository,
        SimpleProfileLookupUseCase.Provider(Provider {
            SimpleProfileLookupUseCase(profileRepository, storage.schedulerProvider, DataFetchRetrier(storage.schedulerProvider, connectivityService))
        }),
        userPreferences,
        connectivityService,
        storage.schedulerProvider,
        FetchAndStoreGroupChatMembersUseCase(groupChatRepository),
        ObserveGroupChatMembersUseCase(groupChatRepository),
        UserSuggestionPaginatorUseCase(profileRepository),
        ClearFilteredProfilesUseCase(profileRepository),
    )

    @After
    fun stop() = backend.stop()

    private fun suggestionsFor(query: String): List<Suggestion> {
        viewModel.initialize(ChatId.UserChatId("user-2"))
        viewModel.onQueryChanged(Optional(query))
        return viewModel.viewState
            .filter { !it.isLoadingItems && it.suggestions.isNotEmpty() }
            .timeout(10, TimeUnit.SECONDS)
            .blockingFirst()
            .suggestions
    }

    private fun filteredProfileIds() = storage.realmFactory.createInstance().use { realm ->
        ProfileQueries.getOrderedProfiles(realm).findAll().map { it.userId }
    }

    @Test
    fun `in a one-on-one chat the directory's users matching the query are suggested without the current user, and a pick keeps the user's id`() {
        shadowOf(application.getSystemService(ConnectivityManager::class.java)).networkCallbacks
            .forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        val content = ContentRoutes.content(backend.account)
        content.add(ContentRoutes.PROFILES, mapOf("user_id" to "user-1", "display_name" to "Anna Self"))
        content.add(ContentRoutes.PROFILES, mapOf("user_id" to "user-2", "display_name" to "Anna Berg"))
        content.add(ContentRoutes.PROFILES, mapOf("user_id" to "user-3", "display_name" to "Bob Frei"))
        val suggestions = suggestionsFor("ann")
        assertEquals(listOf("Anna Berg"), suggestions.map { it.text })
        assertEquals(listOf("user-2", "user-1"), filteredProfileIds())

        // The list over the message bar hands the picked user's id on, which the mention span takes.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val list = MentionSuggestionsView(activity).apply { setUserSuggestions(suggestions) }
        activity.setContentView(list)
        val picks = list.userEvents.ofType(MentionSuggestionsView.UserEvent.UserSuggestionSelected::class.java).test()
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 500, 500)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("user-2", picks.values().single().userSuggestion.first)

        // Closing the chat drops the profiles that its searches kept.
        viewModel.destroy()
        val deadline = System.currentTimeMillis() + 5_000
        while (filteredProfileIds().isNotEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(emptyList<String>(), filteredProfileIds())
    }

    @Test
    fun `offline the suggestions come from the stored profiles, whatever the accents, without the current and deleted users`() {
        profileDAO.storeSimpleProfiles(
            listOf(
                SimpleProfileRealmModel("user-1", displayName = "Anna Self"),
                SimpleProfileRealmModel("user-4", displayName = "Änne Roth"),
                SimpleProfileRealmModel("user-2", displayName = "Anna Berg"),
                SimpleProfileRealmModel("user-5", displayName = "Anny Gone", isDeleted = true),
                SimpleProfileRealmModel("user-3", displayName = "Bob Frei"),
            ),
        ).blockingAwait()

        assertEquals(listOf("Anna Berg", "Änne Roth"), suggestionsFor("ann").map { it.text })
    }
}
