/*
 * Checks what the manifest's application has set up by the time a test begins: its link to the
 * chat graph, notification channels, an RxJava error handler and a loaded session. It then checks
 * that the chat connection follows the foreground and that repeated crashes reset stored state.
 * Both tests reach the application's core graph through CoreComponentProvider and call into it
 * directly.
 */
package ch.beekeeper.app

import android.app.NotificationManager
import android.os.Looper
import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.sdk.core.authentication.SessionState
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.core.database.RealmType
import ch.beekeeper.sdk.ui.activities.SplashActivity
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The application that the manifest names, as Robolectric starts it for every test.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * Cast so the tests can read the application's own xmppConnectionMonitor; with any other
     * application class, every test here fails with a ClassCastException.
     */
    private val application = RuntimeEnvironment.getApplication() as BeekeeperApplication

    @Test
    fun `the application joins the graphs, sets itself up and loads the session`() {
        // assertSame, not assertEquals: the application must hold the very monitor that the chat
        // graph provides, so both read one connection state.
        assertSame(provideChatComponent(application).xmppConnectionMonitor(), application.xmppConnectionMonitor)
        assertTrue(application.getSystemService(NotificationManager::class.java)!!.notificationChannels.isNotEmpty())
        // A non-null handler means the application installed a global RxJava error handler during
        // its start.
        assertNotNull(RxJavaPlugins.getErrorHandler())
        // No account on this device.
        assertTrue(CoreComponentProvider.get(application).sessionManager().currentState is SessionState.NotAuthenticated)

        // The chat connection is wanted while the app is in the foreground.
        assertFalse(application.xmppConnectionMonitor.shouldBeConnected)
        // setup takes the splash screen through create, start and resume, which brings the app to
        // the foreground.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Idling the main looper lets the foreground change reach the monitor before it is read
        // again.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(application.xmppConnectionMonitor.shouldBeConnected)
    }

    @Test
    fun `above three quick crashes the tenant config and the realm files are reset`() {
        val core = CoreComponentProvider.get(application)
        val preferences = core.userPreferences()
        preferences.setTenantConfigJson("{}")
        val realmFile = core.realmFileManager().getRealmFileName(RealmType.DEFAULT)
        // The handler that the application's start installed; the test calls it directly, as the
        // runtime would on an uncaught crash.
        val handler = Thread.getDefaultUncaughtExceptionHandler()!!

        // Three crashes in a row leave the stored tenant config and the default realm's file name
        // as they were.
        repeat(3) { handler.uncaughtException(Thread.currentThread(), RuntimeException("crash")) }
        assertEquals("{}", preferences.tenantConfigJson)
        assertEquals(realmFile, core.realmFileManager().getRealmFileName(RealmType.DEFAULT))

        // The fourth crash passes the limit: the tenant config is cleared to null and the default
        // realm gets a different file name.
        handler.uncaughtException(Thread.currentThread(), RuntimeException("crash"))
        assertEquals(null, preferences.tenantConfigJson)
        assertNotEquals(realmFile, core.realmFileManager().getRealmFileName(RealmType.DEFAULT))
    }
}
