package ch.beekeeper.features.chat.xmpp.usecases

import android.os.Looper
import ch.beekeeper.sdk.core.client.v2.TestBackend
import ch.beekeeper.sdk.core.database.TestStorage
import ch.beekeeper.sdk.core.domains.config.ConfigDAOImpl
import ch.beekeeper.sdk.core.domains.config.ConfigRepository
import ch.beekeeper.sdk.core.domains.config.ConfigServiceProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class GetXMPPConfigUseCaseTest {

    private val backend = TestBackend()
    private val storage = TestStorage(backend.context)
    private val configRepository = ConfigRepository(
        ConfigDAOImpl(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider),
        ConfigServiceProvider(backend.apiManager, backend.client),
    )
    private val getXMPPConfig = GetXMPPConfigUseCase(configRepository)

    @After
    fun stop() = backend.stop()

    @Test
    fun `refused credentials are not handed out again, the next config is awaited`() {
        val clientConfig = configRepository.fetchClientConfig().blockingGet()
        configRepository.storeClientConfig(clientConfig).blockingAwait()
        val stored = getXMPPConfig(GetXMPPConfigUseCase.Params(null)).blockingGet()
        assertEquals(backend.account.token, stored.secret)

        val next = getXMPPConfig(GetXMPPConfigUseCase.Params(stored)).test()
        shadowOf(Looper.getMainLooper()).idle()
        next.assertNotTerminated()

        configRepository.storeClientConfig(clientConfig.copy(xmppConfig = clientConfig.xmppConfig!!.copy(secret = "renewed"))).blockingAwait()
        shadowOf(Looper.getMainLooper()).idle()

        next.awaitTerminalEvent(5, TimeUnit.SECONDS)
        assertEquals("renewed", next.values().single().secret)
    }
}
