/*
 * Starts the splash screen with no account signed in. It checks that the splash's injected members
 * are the very instances the UI graph hands out, and that it starts the login screen and finishes.
 */
package ch.beekeeper.sdk.ui.dagger

import android.os.Looper
import ch.beekeeper.sdk.ui.activities.SplashActivity
import ch.beekeeper.sdk.ui.authentication.AuthenticatorActivity
import ch.beekeeper.sdk.ui.dagger.components.UIComponentProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UIGraphTest {

    @Test
    fun `the splash screen gets its members from the UI graph and, with no account, opens the login`() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Runs the posted main-thread work so that the splash screen completes its session check
        // and starts its next screen.
        shadowOf(Looper.getMainLooper()).idle()

        val graph = UIComponentProvider.get(splash.application)
        // assertSame checks identity, so the graph and the screen must share one object, not two
        // equal ones.
        assertSame(graph.loadUserSessionUseCase(), splash.loadUserSessionUseCase)
        assertSame(graph.sessionManager(), splash.userSession)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(AuthenticatorActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)
    }
}
