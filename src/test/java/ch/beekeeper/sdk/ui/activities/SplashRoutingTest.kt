/*
 * Drives SplashActivity from signed-in, signed-out and restarted states, against a test server
 * reached over HTTPS, and checks which screen it starts next. Each test builds the splash through
 * Robolectric and waits with TestLogin.idleUntil until it finishes or shows an alert. It then
 * reads the intent the splash started from its shadow. restartApp clears the cached client config
 * and resets the session but leaves the stored accounts. The splash then has to load the session
 * again from the account.
 */
package ch.beekeeper.sdk.ui.activities

import android.accounts.AccountManager
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import ch.beekeeper.sdk.core.authentication.BeekeeperAuthentication
import ch.beekeeper.sdk.core.authentication.SessionState
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.authentication.AuthenticatorActivity
import ch.beekeeper.sdk.ui.authentication.TestLogin
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Where the splash screen sends the user once the session has loaded (no account: UIGraphTest). */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {

    /**
     * JUnit makes a new instance, and so a new TestLogin, for each test; HTTPS here is why the
     * secure sign-on test expects credentials with https set.
     */
    private val login = TestLogin(https = true)
    private val application = login.application

    @After
    fun stop() = login.stop()

    companion object {
        // trustBackend is switched on once before the first test of the class and off after the
        // last, so the setting spans every test here.
        @JvmStatic @BeforeClass
        fun trustBackend() = TestLogin.trustBackend(true)

        @JvmStatic @AfterClass
        fun distrustBackend() = TestLogin.trustBackend(false)
    }

    /** Signs [user] in on the login screen, which then starts the splash screen afresh. */
    private fun splashAfterLogIn(user: String): Intent = login.logIn(user)

    /**
     * The next start of the app: the accounts stay in the AccountManager, while the session and
     * the config cached in the (in-memory) database are gone.
     */
    private fun restartApp() {
        // blockingAwait makes the config deletion finish before the session state is reset.
        login.graph.configDAO().deleteClientConfig().blockingAwait()
        login.session.restoreState(SessionState.NotInitialized)
    }

    private fun openSplash(intent: Intent = Intent(application, SplashActivity::class.java)) =
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()

    /** The next alert that the screens show after [previous]. */
    private fun nextAlert(previous: Dialog? = ShadowDialog.getLatestDialog()): AlertDialog {
        // Waits for a showing AlertDialog that is a different object from previous. The default is
        // read at call time, so tests capture the latest dialog before opening the splash.
        // Otherwise the splash's own alert could already count as the previous one.
        TestLogin.idleUntil { ShadowDialog.getLatestDialog().let { it is AlertDialog && it !== previous && it.isShowing } }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun `with an account the splash forwards to the home screen, with the link it was opened with`() {
        val splash = openSplash(splashAfterLogIn("alice"))

        TestLogin.idleUntil { splash.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)

        val link = Uri.parse(login.server.baseUrl + "/streams/7")
        val linked = openSplash(Intent(Intent.ACTION_VIEW, link, application, SplashActivity::class.java))
        TestLogin.idleUntil { linked.isFinishing }
        val home = shadowOf(linked).nextStartedActivity
        // Comparing one pair checks the target class and the forwarded link together.
        assertEquals(HomeActivity::class.java.name to link, home.component?.className to home.data)
    }

    @Test
    fun `signed out, a tenant's link opens the login on the tenant's page`() {
        val tenantLink = Uri.parse(login.server.baseUrl + "/streams/7")
        val splash = openSplash(Intent(Intent.ACTION_VIEW, tenantLink, application, SplashActivity::class.java))
        TestLogin.idleUntil { splash.isFinishing }
        val loginScreen = shadowOf(splash).nextStartedActivity
        assertEquals(AuthenticatorActivity::class.java.name, loginScreen.component?.className)
        assertEquals(tenantLink.toString(), loginScreen.getStringExtra(AuthenticatorActivity.EXTRA_URL))
    }

    @Test
    fun `the login page's link that the browser hands on after single sign-on signs the user in`() {
        // follow submits the login page as alice and gives the link the page redirects to, which
        // is what a browser would hand to the app.
        val signedIn = login.follow(login.loginUrl, "alice")
        val sso = openSplash(Intent(Intent.ACTION_VIEW, signedIn, application, SplashActivity::class.java))
        TestLogin.idleUntil { sso.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(sso).nextStartedActivity.component?.className)
        assertEquals("alice", login.session.user?.id)
    }

    @Test
    fun `the token that the browser hands back after the secure single sign-on signs the user in`() {
        val loginScreen = login.openLoginScreen()
        login.tap(loginScreen, login.link(login.loginUrl, "secure-exchange"))
        val browser = shadowOf(loginScreen).nextStartedActivity
        // The browser intent's data is the exchange URL; following it as alice gives the token
        // link that the splash then opens.
        val token = login.follow(browser.dataString!!, "alice")

        val splash = openSplash(Intent(Intent.ACTION_VIEW, token, application, SplashActivity::class.java))
        TestLogin.idleUntil { splash.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        // https comes out true because this class's TestLogin was built with https = true.
        assertEquals("alice" to true, login.session.user?.id to login.session.apiCredentials.https)
    }

    @Test
    fun `a secure sign-on token that the app's key cannot open shows the error, with no account stored`() {
        val shown = ShadowDialog.getLatestDialog()
        val forged = Uri.parse("${application.packageName}://loginv2/e30.bm90LWVuY3J5cHRlZA.c2ln")
        val splash = openSplash(Intent(Intent.ACTION_VIEW, forged, application, SplashActivity::class.java))

        nextAlert(shown)
        // The splash stays open on the error instead of routing anywhere.
        assertEquals(false, splash.isFinishing)
        assertEquals(0, AccountManager.get(application).getAccountsByType(BeekeeperAuthentication.getAccountType(application)).size)
    }

    @Test
    fun `an expired session asks to log in again and logs the account out, then the login opens`() {
        splashAfterLogIn("alice")
        // Revoking the token on the server before the restart makes the stored credentials fail
        // when the splash reloads the session.
        login.server.state.revoke(login.session.apiCredentials.token)
        restartApp()

        val shown = ShadowDialog.getLatestDialog()
        val splash = openSplash()
        nextAlert(shown).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        TestLogin.idleUntil { splash.isFinishing }
        assertEquals(AuthenticatorActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertEquals(0, AccountManager.get(application).getAccountsByType(BeekeeperAuthentication.getAccountType(application)).size)
    }

    @Test
    fun `a session that fails to load offers a retry, which loads it again`() {
        splashAfterLogIn("alice")
        // With the server stopped the session load fails, and it stays stopped, so pressing retry
        // must end in a further alert rather than a finished splash.
        login.server.stop()
        restartApp()

        val shown = ShadowDialog.getLatestDialog()
        val splash = openSplash()
        val dialog = nextAlert(shown)
        val retry = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(application.getString(R.string.btn_retry), retry.text.toString())
        retry.performClick()

        nextAlert(dialog)
        assertEquals(false, splash.isFinishing)
    }
}
