package ch.beekeeper.sdk.ui.utils

import android.graphics.Color
import android.os.Looper
import ch.beekeeper.sdk.core.authentication.Authentication
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.core.domains.config.usecases.FetchClientConfigUseCase
import ch.beekeeper.sdk.ui.dagger.components.UIComponentProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class AppStateHelperTest {

    private val application = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start()
    private val core = CoreComponentProvider.get(application)

    @After
    fun stop() = server.stop()

    private fun awaitOnMainThread(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("Not reached within 10 s")
    }

    @Test
    fun `a stored client config gives the app its tenant, colours and user, and its removal takes them away`() {
        val account = server.state.addAccount(userId = "user-1", token = "token-1")
        server.state.tenant["general"] = mapOf("name" to "Hive")
        server.state.tenant["styling"] = mapOf("color" to "#336699")
        val session = core.sessionManager()
        session.onApiCredentialsUpdated(Authentication(server.host, account.token, "public-1"), isHttps = false)
        val preferences = core.userPreferences()
        // The application's start has set up the helper of the UI graph.
        val colors = UIComponentProvider.get(application).beekeeperColors()

        val fetch = FetchClientConfigUseCase(core.configRepository(), core.userRepository(), core.ioDispatcher())
        val config = runBlocking { fetch(FetchClientConfigUseCase.Params(performCacheValidationCheck = false)).getOrThrow() }
        core.configRepository().storeClientConfig(config).blockingAwait()

        awaitOnMainThread { preferences.userId == "user-1" }
        assertEquals("Hive", preferences.tenantConfig.general.name)
        assertEquals(Color.parseColor("#336699"), colors.main)

        core.configRepository().deleteClientConfig().blockingAwait()

        awaitOnMainThread { preferences.userId.isEmpty() }
        assertNull(preferences.tenantConfigJson)
        assertEquals(Color.parseColor("#FFFFFF"), colors.main)
    }
}
