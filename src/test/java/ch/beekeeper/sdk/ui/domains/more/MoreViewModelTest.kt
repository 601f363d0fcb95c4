package ch.beekeeper.sdk.ui.domains.more

import android.app.Application
import android.net.ConnectivityManager
import ch.beekeeper.sdk.core.analytics.domains.MoreAnalytics
import ch.beekeeper.sdk.core.analytics.domains.NavigationExtensionsAnalytics
import ch.beekeeper.sdk.core.analytics.domains.UserSessionAnalytics
import ch.beekeeper.sdk.core.client.v2.TestBackend
import ch.beekeeper.sdk.core.database.TestStorage
import ch.beekeeper.sdk.core.domains.config.ConfigDAOImpl
import ch.beekeeper.sdk.core.domains.config.UserRepository
import ch.beekeeper.sdk.core.domains.config.UserServiceProvider
import ch.beekeeper.sdk.core.domains.config.dbmodels.ClientConfigRealmModel
import ch.beekeeper.sdk.core.domains.config.dbmodels.UserRealmModel
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionDAOImpl
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionRepository
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionServiceProvider
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.ui.domains.more.adapters.ObserveFilteredMoreItemsUseCase
import ch.beekeeper.sdk.ui.domains.more.models.ActionId
import ch.beekeeper.sdk.ui.domains.more.models.MoreItem
import ch.beekeeper.sdk.ui.domains.more.usecases.ClickNavigationExtensionUseCase
import ch.beekeeper.sdk.ui.domains.more.usecases.FetchNavigationExtensionsUseCase
import ch.beekeeper.sdk.ui.domains.more.usecases.GetMoreAdapterItemsUseCase
import ch.beekeeper.sdk.ui.domains.more.usecases.UpdateNavigationExtensionsIfNeededUseCase
import ch.beekeeper.sdk.ui.domains.more.viewmodels.MoreViewModel
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetwork
import standin.backend.ContentRoutes

@RunWith(RobolectricTestRunner::class)
class MoreViewModelTest {

    private val backend = TestBackend()
    private val storage = TestStorage()
    private val application = backend.context as Application

    @After
    fun stop() = backend.stop()

    private fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun `the More tab lists its entries with the tenant's extensions and filters them`() {
        ContentRoutes.content(backend.account).add(ContentRoutes.NAVIGATION_EXTENSIONS, mapOf("id" to "links", "title" to "Links"))
        ContentRoutes.content(backend.account).add(
            ContentRoutes.NAVIGATION_EXTENSIONS,
            mapOf("id" to "canteen", "title" to "Canteen menu", "icon" to "https://example.org/icon.png", "file" to "https://example.org/menu"),
        )
        val configDAO = ConfigDAOImpl(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider)
        configDAO.storeClientConfig(ClientConfigRealmModel(user = UserRealmModel(id = "user-1", displayName = "Ada"))).blockingAwait()
        val preferences = UserPreferences(application).apply { tenantConfigJson = """{"features":{"shortcuts_filter":true}}""" }
        val featureFlags = FeatureFlags(preferences)
        val repository = NavigationExtensionRepository(
            NavigationExtensionDAOImpl(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider),
            NavigationExtensionServiceProvider(backend.apiManager, backend.client),
        )
        val getCurrentUser = GetCurrentUserUseCase(UserRepository(UserServiceProvider(backend.apiManager, backend.client), configDAO))
        val connectivity = ConnectivityService(application, Clock.DefaultClock)
        shadowOf(application.getSystemService(ConnectivityManager::class.java)).networkCallbacks
            .forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        val viewModel = MoreViewModel(
            application,
            featureFlags,
            ObserveFilteredMoreItemsUseCase(application, GetMoreAdapterItemsUseCase(featureFlags, getCurrentUser, repository, storage.schedulerProvider)),
            ClickNavigationExtensionUseCase(repository, NavigationExtensionsAnalytics()),
            UpdateNavigationExtensionsIfNeededUseCase(repository, connectivity),
            FetchNavigationExtensionsUseCase(repository),
            preferences,
            MoreAnalytics(),
            UserSessionAnalytics(),
            backend.userSession,
        )

        viewModel.initialize()

        awaitUntil { viewModel.currentViewState.items.items.any { it is MoreItem.NavigationExtension } }
        val titles = viewModel.currentViewState.items.items.map { it.title.localize(application).toString() }
        assertEquals(listOf("Links", "Canteen menu"), titles.subList(titles.indexOf("Links"), titles.indexOf("Links") + 2))
        assertEquals(ActionId.LOGOUT, (viewModel.currentViewState.items.items.last() as MoreItem.IconButton).actionId)

        viewModel.onFilterQueryChanged("canteen")
        awaitUntil { viewModel.currentViewState.items.items.size == 1 }
        assertEquals("canteen", (viewModel.currentViewState.items.items.single() as MoreItem.NavigationExtension).id)

        viewModel.onFilterQueryChanged("nothing like this")
        awaitUntil { viewModel.currentViewState.items.items.isEmpty() }
        assertTrue(viewModel.currentViewState.isEmptyState.visible)
        assertTrue(viewModel.onBackPressed())
    }
}
