package ch.beekeeper.sdk.ui.pushnotifications

import android.os.Looper
import ch.beekeeper.sdk.core.client.v2.TestBackend
import ch.beekeeper.sdk.core.domains.push_notifications.PushNotificationServiceProvider
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.rx.AppSchedulerProvider
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.ConfigRoutes

@RunWith(RobolectricTestRunner::class)
class PushNotificationTokenManagerTest {

    private val backend = TestBackend()
    private val appPreferences = AppPreferences(backend.context, UserPreferences(backend.context))
    private val manager = PushNotificationTokenManager(
        backend.context,
        appPreferences,
        backend.userSession,
        PushNotificationServiceProvider(backend.apiManager, backend.client),
        AppSchedulerProvider()
    )
    private val devices get() = ConfigRoutes.devices(backend.account)
    private val currentToken get() = FirebaseMessaging.getInstance().token.result

    @After
    fun stop() = backend.stop()

    @Test
    fun `the push token is registered, and a token that another device holds is regenerated`() {
        manager.fetchAndRegisterPushToken().awaitWithMainLooper()
        val token = currentToken
        assertEquals(token, devices.getValue(appPreferences.installationId)["token"])

        devices["other-device"] = mapOf("id" to "other-device", "token" to token)
        manager.registerPushToken(token).awaitWithMainLooper()

        val newToken = currentToken
        assertNotEquals(token, newToken)
        manager.registerPushToken(newToken).awaitWithMainLooper()
        assertEquals(newToken, devices.getValue(appPreferences.installationId)["token"])
    }

    @Test
    fun `unregistering a device that the backend does not hold fails`() {
        val failure = runCatching { runBlocking { manager.unregisterDevice() } }

        assertTrue(failure.isFailure)
    }

    /**
     * The token's task listeners run on the main looper, which this test's thread runs meanwhile.
     */
    private fun Completable.awaitWithMainLooper() {
        val observer = test()
        var rounds = 0
        while (!observer.await(10, TimeUnit.MILLISECONDS) && rounds++ < 1000) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        observer.assertComplete()
    }
}
