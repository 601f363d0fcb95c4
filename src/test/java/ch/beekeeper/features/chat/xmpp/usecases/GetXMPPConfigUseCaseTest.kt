package ch.beekeeper.features.chat.xmpp.usecases

import android.os.Looper
import ch.beekeeper.sdk.core.authentication.Authentication
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.core.domains.config.dbmodels.XMPPConfigRealmModel
import io.reactivex.observers.TestObserver
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/**
 * The XMPP config that the session service connects with, from the app's client config as the
 * app applies it after a login.
 */
@RunWith(RobolectricTestRunner::class)
class GetXMPPConfigUseCaseTest {

    private val server = BackendServer.start()
    private val account = server.state.addAccount(userId = "user-1", token = "token-1")
    private val core = CoreComponentProvider.get(RuntimeEnvironment.getApplication())
    private val getXMPPConfig = GetXMPPConfigUseCase(core.clientConfigObserver())

    @After
    fun stop() = server.stop()

    /** The config that is handed out, with the tenant's TLS setting that the preferences hold then. */
    private fun handedOut(previous: XMPPConfigRealmModel?): TestObserver<Pair<XMPPConfigRealmModel, Boolean>> =
        getXMPPConfig(GetXMPPConfigUseCase.Params(previous)).map { it to core.userPreferences().tenantConfig.requiresSSL }.test()

    /** The main thread runs what is posted to it for a while (the config is published there). */
    private fun idle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }

    @Test
    fun `a stored config is handed out with its tenant's settings applied, and refused credentials wait for the next config`() {
        core.sessionManager().onApiCredentialsUpdated(Authentication(server.host, account.token, "public-1"), isHttps = false)
        val clientConfig = core.configRepository().fetchClientConfig().blockingGet()
        val first = handedOut(null)
        core.configRepository().storeClientConfig(clientConfig).blockingAwait()
        repeat(20) { if (first.valueCount() == 0) idle() }
        val (stored, requiresSSL) = first.values().single()
        assertEquals(account.token to false, stored.secret to requiresSSL)

        val next = handedOut(stored)
        idle()
        next.assertNoValues()

        core.configRepository().storeClientConfig(clientConfig.copy(xmppConfig = clientConfig.xmppConfig!!.copy(secret = "renewed"))).blockingAwait()
        repeat(20) { if (next.valueCount() == 0) idle() }
        assertEquals("renewed", next.values().single().first.secret)
    }
}
