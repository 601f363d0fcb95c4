package ch.beekeeper.sdk.core.domains.config

import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import ch.beekeeper.sdk.core.authentication.PeriodicClientConfigUpdater
import ch.beekeeper.sdk.core.client.v2.TestBackend
import ch.beekeeper.sdk.core.client.v2.dto.CredentialsBundle
import ch.beekeeper.sdk.core.database.TestStorage
import ch.beekeeper.sdk.core.domains.config.usecases.CheckIfClientConfigUpdateNeededUseCase
import ch.beekeeper.sdk.core.domains.config.usecases.FetchAndStoreClientConfigUseCase
import ch.beekeeper.sdk.core.domains.config.usecases.FetchClientConfigUseCase
import ch.beekeeper.sdk.core.domains.config.usecases.StoreClientConfigUseCase
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.FeatureFlags
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class ClientConfigTest {

    private val backend = TestBackend()
    private val storage = TestStorage(backend.context)
    private val configDAO = ConfigDAOImpl(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider)
    private val configRepository = ConfigRepository(configDAO, ConfigServiceProvider(backend.apiManager, backend.client))
    private val userRepository = UserRepository(UserServiceProvider(backend.apiManager, backend.client), configDAO)
    private val fetchClientConfig = FetchClientConfigUseCase(configRepository, userRepository, Dispatchers.IO)
    private val fetchAndStore = FetchAndStoreClientConfigUseCase(
        fetchClientConfig,
        StoreClientConfigUseCase(configRepository, Dispatchers.IO),
        CheckIfClientConfigUpdateNeededUseCase(configRepository),
        Dispatchers.IO,
    )
    private val connectivity = ConnectivityService(backend.context, Clock.DefaultClock)
    private var updatesAsked = 0
    private val updater = PeriodicClientConfigUpdater(
        backend.context,
        Dispatchers.IO,
        FeatureFlags(UserPreferences(backend.context)),
        backend.userSession,
        connectivity,
        Provider { updatesAsked++; fetchAndStore },
    )
    private val app = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { addObserver(updater); currentState = Lifecycle.State.CREATED }
    }

    @After
    fun stop() {
        app.lifecycle.currentState = Lifecycle.State.DESTROYED
        backend.stop()
    }

    private fun online() {
        shadowOf(backend.context.getSystemService(ConnectivityManager::class.java)).networkCallbacks
            .forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
    }

    private fun signIn() {
        val user = userRepository.fetchCurrentUser().blockingGet()
        val credentials = CredentialsBundle(token = backend.account.token, https = false, publicId = "public-1")
        backend.userSession.onUserAuthenticated(credentials, backend.server.host, user, tenantFQDN = null)
    }

    private fun <T : Any> awaitOnMainThread(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("Nothing came within 10 s")
    }

    @Test
    fun `in the foreground the signed-in user's client config is fetched, stored and published`() {
        backend.server.state.tenant["general"] = mapOf("name" to "Hive")
        val published = ClientConfigObserver(storage.realmFileManager, configRepository, storage.schedulerProvider)
            .configUpdates.test()
        signIn()
        online()

        app.lifecycle.currentState = Lifecycle.State.STARTED

        val config = awaitOnMainThread { published.values().lastOrNull()?.value }
        assertEquals("user-1", config.user!!.id)
        assertEquals("Hive", config.tenantName)
        assertEquals("private-user-user-1", config.channelCredentials!!.channelName)
        assertEquals(backend.server.host to 5222, config.xmppConfig!!.host to config.xmppConfig!!.port)
        assertEquals("member", config.userTrackingProperties!!["role"])
        assertEquals(config.user, userRepository.getCurrentUser().blockingGet())
        // Just stored, so it is not fetched again.
        assertFalse(runBlocking { fetchAndStore() }.getOrThrow())
    }

    @Test
    fun `nothing is refreshed while the user is not signed in or the device is offline`() {
        online()
        app.lifecycle.currentState = Lifecycle.State.STARTED
        Thread.sleep(300)

        app.lifecycle.currentState = Lifecycle.State.CREATED
        shadowOf(backend.context.getSystemService(ConnectivityManager::class.java)).networkCallbacks
            .forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        signIn()
        app.lifecycle.currentState = Lifecycle.State.STARTED
        Thread.sleep(300)

        assertEquals(0, updatesAsked)
    }

    @Test
    fun `the cache check drops a stored config of another user, and only with it`() = runBlocking<Unit> {
        val fetched = fetchClientConfig(FetchClientConfigUseCase.Params(performCacheValidationCheck = false)).getOrThrow()
        configRepository.storeClientConfig(fetched.copy(user = fetched.user!!.copy(id = "user-2"))).blockingAwait()

        fetchClientConfig(FetchClientConfigUseCase.Params(performCacheValidationCheck = false)).getOrThrow()
        assertEquals("user-2", configRepository.getClientConfig().blockingGet().user!!.id)

        fetchClientConfig(FetchClientConfigUseCase.Params(performCacheValidationCheck = true)).getOrThrow()
        configRepository.getClientConfig().test().await().assertError(NoSuchElementException::class.java)
    }
}
