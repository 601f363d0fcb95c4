package ch.beekeeper.sdk.ui.domains.profiles

import ch.beekeeper.clients.shared.sdk.components.profiles.models.Profile
import ch.beekeeper.sdk.core.client.v2.TestBackend
import ch.beekeeper.sdk.core.database.TestStorage
import ch.beekeeper.sdk.core.domains.profiles.BlockedProfileIdsProvider
import ch.beekeeper.sdk.core.domains.profiles.ProfileDAOImpl
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository
import ch.beekeeper.sdk.core.domains.profiles.ProfileServiceProvider
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.network.DataFetchRetrier
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.ContentRoutes
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class SimpleProfileLookupUseCaseTest {

    private val backend = TestBackend()
    private val storage = TestStorage()
    private val userPreferences = UserPreferences(storage.context)
    private val appPreferences = AppPreferences(storage.context, userPreferences)
    private val repository = ProfileRepository(
        ProfileDAOImpl(
            storage.realmFactory,
            storage.realmTransactionHandler,
            appPreferences,
            BlockedProfileIdsProvider(appPreferences, FeatureFlags(userPreferences)),
            storage.schedulerProvider,
        ),
        ProfileServiceProvider(backend.apiManager, backend.client),
    )
    private val lookups = SimpleProfileLookupUseCase.Provider(Provider {
        SimpleProfileLookupUseCase(repository, storage.schedulerProvider, DataFetchRetrier(storage.schedulerProvider, ConnectivityService(storage.context, Clock.DefaultClock)))
    })

    @After
    fun stop() = backend.stop()

    @Test
    fun `the shared SDK's profiles are fetched for the asked users, and a user the server lacks comes as deleted`() = runBlocking {
        ContentRoutes.content(backend.account).add(
            ContentRoutes.PROFILES,
            mapOf("user_id" to "u2", "display_name" to "Grace Hopper", "display_name_short" to "Grace", "avatar" to "https://example.org/grace.png"),
        )

        val profiles = withTimeout(5_000) {
            lookups.observeProfilesUseCase()(listOf("u2", "gone")).first { it.size == 2 }
        }

        assertEquals(
            listOf(
                Profile("u2", "https://example.org/grace.png", "Grace Hopper", "", isSuspended = false, isDeleted = false),
                Profile("gone", null, "", "", isSuspended = false, isDeleted = true),
            ),
            profiles,
        )
    }
}
