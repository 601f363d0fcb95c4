package ch.beekeeper.sdk.core.domains.push_notifications

import ch.beekeeper.sdk.core.client.v2.TestBackend
import ch.beekeeper.sdk.core.client.v2.dto.DeviceDTO
import ch.beekeeper.sdk.core.client.v2.dto.UnregisterPushDTO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.ConfigRoutes

@RunWith(RobolectricTestRunner::class)
class PushNotificationServiceProviderTest {

    private val backend = TestBackend()
    private val provider = PushNotificationServiceProvider(backend.apiManager, backend.client)

    @After
    fun stop() = backend.stop()

    @Test
    fun `the device is registered for push and unregistered`() = runBlocking {
        provider.register(DeviceDTO(appId = "app.id", token = "push-token", deviceId = "installation-1")).getOrThrow()

        val device = ConfigRoutes.devices(backend.account).getValue("installation-1")
        assertEquals(listOf("app.id", "push-token", "Android"), listOf(device["app_id"], device["token"], device["system"]))

        provider.unregister("installation-1", UnregisterPushDTO(fcmAppId = "app.id")).getOrThrow()

        assertTrue(ConfigRoutes.devices(backend.account).isEmpty())
    }
}
