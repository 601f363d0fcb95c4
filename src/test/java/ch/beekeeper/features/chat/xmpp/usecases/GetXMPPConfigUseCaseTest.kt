package ch.beekeeper.features.chat.xmpp.usecases

import ch.beekeeper.features.chat.ui.SignedInChatApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The XMPP config that the session service connects with, from the app's client config as the
 * app applies it after a login: the signed-in app's session service connected with it.
 */
@RunWith(RobolectricTestRunner::class)
class GetXMPPConfigUseCaseTest {

    private val app = SignedInChatApp()

    @After
    fun stop() = app.stop()

    @Test
    fun `refused credentials wait for the next config`() = with(app) {
        val getXMPPConfig = service.getXMPPConfigUseCase
        val stored = getXMPPConfig(GetXMPPConfigUseCase.Params(null)).blockingGet()
        assertEquals(account.token, stored.secret)

        val next = getXMPPConfig(GetXMPPConfigUseCase.Params(stored)).test()
        next.assertNoValues()
        val clientConfig = core.configRepository().getClientConfig().blockingGet()
        core.configRepository().storeClientConfig(clientConfig.copy(xmppConfig = clientConfig.xmppConfig!!.copy(secret = "renewed"))).blockingAwait()

        idleUntil { next.valueCount() == 1 }
        assertEquals("renewed", next.values().single().secret)
    }
}
