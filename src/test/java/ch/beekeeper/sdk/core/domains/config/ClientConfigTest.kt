package ch.beekeeper.sdk.core.domains.config

import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.core.domains.config.dbmodels.UserRealmModel
import ch.beekeeper.sdk.core.domains.config.usecases.FetchClientConfigUseCase
import ch.beekeeper.sdk.ui.home.SignedInApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The client config of the app's core graph, refreshed by the app's periodic updater while the app is in the
 * foreground, against the stand-in backend; the app starts before anyone signs in.
 */
@RunWith(RobolectricTestRunner::class)
class ClientConfigTest {

    private val app = SignedInApp(*emptyArray())
    private val core = CoreComponentProvider.get(app.application)
    private val configRepository = core.configRepository()

    // The process's lifecycle, which the test leaves in the state it found it in for the tests after it.
    private val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
    private val processStateBefore = process.currentState

    @After
    fun stop() {
        process.currentState = processStateBefore
        app.stop()
    }

    /** The app comes to the foreground, from the background. */
    private fun toForeground() {
        process.currentState = Lifecycle.State.CREATED
        process.currentState = Lifecycle.State.STARTED
    }

    /** The stored client config is older than it may be kept. */
    private fun outdateStoredConfig() = core.realmFactory().createInstance().use { realm ->
        realm.executeTransaction { it.where(UserRealmModel::class.java).findAll().forEach { user -> user.cacheTimestamp = 0 } }
    }

    @Test
    fun `in the foreground the signed-in user's outdated client config is fetched, stored and published`() {
        app.addAccount("user-1")
        app.server.state.tenant["general"] = mapOf("name" to "Hive")
        outdateStoredConfig()
        val published = core.clientConfigObserver().configUpdates.test()

        toForeground()

        assertTrue(app.awaitUntil { published.values().lastOrNull()?.value?.tenantName == "Hive" })
        val config = published.values().last().value!!
        assertEquals("user-1", config.user!!.id)
        assertEquals("private-user-user-1", config.channelCredentials!!.channelName)
        assertEquals(app.server.host to 5222, config.xmppConfig!!.host to config.xmppConfig!!.port)
        assertEquals("member", config.userTrackingProperties!!["role"])
        assertEquals(config.user, core.userRepository().getCurrentUser().blockingGet())
        // Just stored, so it is not fetched again.
        assertFalse(runBlocking { core.fetchAndStoreClientConfigUseCase()() }.getOrThrow())
    }

    @Test
    fun `nothing is refreshed while the device is offline`() {
        app.addAccount("user-1")
        app.server.state.tenant["general"] = mapOf("name" to "Hive")
        outdateStoredConfig()
        val connectivityManager = app.application.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivityManager).networkCallbacks.forEach { it.onLost(connectivityManager.activeNetwork!!) }

        toForeground()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Acme", configRepository.getClientConfig().blockingGet().tenantName)
    }

    @Test
    fun `the cache check drops a stored config of another user, and only with it`() = runBlocking<Unit> {
        app.addAccount("user-1")
        // The fetch as the app's updater makes it, from the core graph's parts.
        val fetchClientConfig = FetchClientConfigUseCase(configRepository, core.userRepository(), core.ioDispatcher())
        val fetched = fetchClientConfig(FetchClientConfigUseCase.Params(performCacheValidationCheck = false)).getOrThrow()
        // The store holds another user's config, and only theirs.
        core.realmFactory().createInstance().use { realm -> realm.executeTransaction { it.delete(UserRealmModel::class.java) } }
        configRepository.storeClientConfig(fetched.copy(user = fetched.user!!.copy(id = "user-2"))).blockingAwait()

        fetchClientConfig(FetchClientConfigUseCase.Params(performCacheValidationCheck = false)).getOrThrow()
        assertEquals("user-2", configRepository.getClientConfig().blockingGet().user!!.id)

        fetchClientConfig(FetchClientConfigUseCase.Params(performCacheValidationCheck = true)).getOrThrow()
        configRepository.getClientConfig().test().await().assertError(NoSuchElementException::class.java)
    }
}
