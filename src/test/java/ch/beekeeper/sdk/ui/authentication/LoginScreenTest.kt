/*
 * Exercises AuthenticatorActivity, whose WebView shows login pages of a test server, through
 * TestLogin. follow submits a page as a browser would and gives the URL it leads to, and tap hands
 * a URL to the screen and returns a Boolean. The tests cover a plain sign-in, the company step
 * reached from the launcher, adding a second account and a refused login. They also cover a QR
 * quick login, the secure-exchange hand-off to the browser, and an add-account request made
 * through the authenticator service. Each checks the stored accounts, the session user or the next
 * started activity.
 */
package ch.beekeeper.sdk.ui.authentication

import android.accounts.AccountManager
import android.accounts.IAccountAuthenticator
import android.accounts.IAccountAuthenticatorResponse
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import ch.beekeeper.sdk.core.authentication.AccountName
import ch.beekeeper.sdk.core.authentication.BeekeeperAuthentication
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.QrReaderActivity
import ch.beekeeper.sdk.ui.activities.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.SessionRoutes

/** The login screen on the tenant's web login page of the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {

    private val login = TestLogin()
    private val application = login.application

    @After
    fun stop() = login.stop()

    /**
     * The URL the screen last asked its WebView to load, as recorded by Robolectric's WebView
     * shadow.
     */
    private fun AuthenticatorActivity.webViewUrl(): String? = shadowOf(findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl

    @Test
    fun `signing in on the login page stores the account, loads its session and starts the app afresh`() {
        val screen = login.openLoginScreen()
        assertEquals(login.loginUrl, screen.webViewUrl())

        // tap returns true for the redirect into the app; storing the account and loading the
        // session then finish later, hence the idling.
        assertTrue(login.tap(screen, login.follow(login.loginUrl, "alice")))
        TestLogin.idleUntil { login.session.user != null }

        val account = AccountManager.get(application).getAccountsByType(BeekeeperAuthentication.getAccountType(application)).single()
        assertEquals(AccountName(login.server.host, "alice").toString(), account.name)
        assertEquals("alice", login.session.user?.id)
        TestLogin.idleUntil { screen.isFinishing }
        // After signing in, the screen closes and restarts the app from SplashActivity.
        assertEquals(SplashActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun `opened from the launcher with no account, the login asks for the company and goes on to its login page`() {
        val launcher = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // Waits until the splash has started something; with no account that is the login screen,
        // built next from that very intent.
        TestLogin.idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val screen = Robolectric.buildActivity(AuthenticatorActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // With no tenant chosen yet, the screen opens the server's /login page, where the company
        // is entered.
        assertEquals(login.server.loginUrl + "/login", screen.webViewUrl())

        // Submitting the server's host as the company leads to the tenant's login page.
        val tenantPage = login.follow(screen.webViewUrl()!!, login.server.host)
        assertEquals(login.loginUrl, tenantPage.toString())
        // For the tenant's page tap returns false, unlike for the redirect into the app.
        assertFalse(login.tap(screen, tenantPage))
        login.tap(screen, login.follow(tenantPage.toString(), "alice"))
        TestLogin.idleUntil { login.session.user?.id == "alice" }
    }

    @Test
    fun `signing in on the login page while signed in adds the account and switches to it`() {
        login.logIn("alice")
        login.logIn("bob")

        val accounts = AccountManager.get(application).getAccountsByType(BeekeeperAuthentication.getAccountType(application))
        assertEquals(setOf("alice", "bob").map { AccountName(login.server.host, it).toString() }.toSet(), accounts.map { it.name }.toSet())
        assertEquals(AccountName(login.server.host, "bob"), login.session.currentAccountName)
    }

    @Test
    fun `a login that the server refuses shows the error, and retry loads the login page again`() {
        val screen = login.openLoginScreen()
        // A login redirect carrying a token that the server does not know.
        val refused = Uri.parse(login.server.baseUrl + "/login/authenticated?tenant=${login.server.host}&token=unknown&tpi=tpi-0")

        login.tap(screen, refused)

        val error = screen.findViewById<View>(R.id.web_view_illustration_container)!!
        // The error container appears later; retry must then reload the login page, hide the
        // container again and leave no account stored.
        TestLogin.idleUntil { error.visibility == View.VISIBLE }
        screen.findViewById<View>(R.id.retry_button)!!.performClick()
        assertEquals(login.loginUrl, screen.webViewUrl())
        assertEquals(View.GONE, error.visibility)
        assertEquals(0, AccountManager.get(application).getAccountsByType(BeekeeperAuthentication.getAccountType(application)).size)
    }

    @Test
    fun `a quick-login QR code scanned from the login page opens its link, which signs its user in`() {
        val screen = login.openLoginScreen()

        assertTrue(login.tap(screen, Uri.parse(login.server.baseUrl + "/login/qr-scanner")))
        // The QR link makes the screen start QrReaderActivity for a result.
        val scan = shadowOf(screen).nextStartedActivityForResult
        assertEquals(QrReaderActivity::class.java.name, scan.intent.component?.className)
        assertEquals(117, scan.requestCode)

        // The server issues a quick-login URL for bob, used here as the scanned code.
        val quickLogin = SessionRoutes.issueQuickLogin(login.server, "bob")
        val reader = Robolectric.buildActivity(QrReaderActivity::class.java, scan.intent).setup().get()
        reader.onCodeScanned(quickLogin)
        // Robolectric does not pass results between activities, so the reader's result is handed
        // to the screen by hand, after which it loads the scanned URL.
        shadowOf(screen).receiveResult(scan.intent, shadowOf(reader).resultCode, shadowOf(reader).resultIntent)
        assertEquals(quickLogin, screen.webViewUrl())

        // Following the quick-login link and tapping where it leads signs bob in.
        login.tap(screen, login.follow(quickLogin))
        TestLogin.idleUntil { login.session.user?.id == "bob" }
    }

    @Test
    fun `a secure token exchange link goes to the browser with the app's public key, and the login screen closes`() {
        val screen = login.openLoginScreen()
        val exchange = Uri.parse(login.server.baseUrl + "/login/sso?external=true&bkpr-secure-exchange=true")

        assertTrue(login.tap(screen, exchange))

        // The browser is started through the application context, so its intent is read from the
        // application's shadow rather than the screen's.
        val browser = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("/login/sso", browser.data?.path)
        // Only the key's presence as a query parameter is checked, not its value.
        assertNotNull(browser.data?.getQueryParameter("bkpr-secure-exchange-key"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun `the system's request to add an account opens the login through the authenticator service and gets the stored account`() {
        val service = Robolectric.buildService(BeekeeperAuthenticatorService::class.java).create().get()
        // Binding with ACTION_AUTHENTICATOR_INTENT gives the authenticator binder, wrapped as the
        // interface the system would call.
        val authenticator = IAccountAuthenticator.Stub.asInterface(service.onBind(Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)))
        // Each onResult call replaces result: first with the login intent, later with the added
        // account.
        var result: Bundle? = null
        val response = object : IAccountAuthenticatorResponse.Stub() {
            override fun onResult(value: Bundle) { result = value }
            override fun onRequestContinued() = Unit
            override fun onError(errorCode: Int, errorMessage: String?) = Unit
        }
        // Only the system's account manager may call an authenticator.
        shadowOf(application).grantPermissions("android.permission.ACCOUNT_MANAGER")

        authenticator.addAccount(response, BeekeeperAuthentication.getAccountType(application), null, null, Bundle())

        @Suppress("DEPRECATION")
        val intent = result!!.getParcelable<Intent>(AccountManager.KEY_INTENT)!!
        assertEquals(AuthenticatorActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(AuthenticatorActivity::class.java, intent).setup().get()
        assertEquals(login.server.loginUrl + "/login", screen.webViewUrl())

        // Two follows: submitting the company gives the tenant's login page, then submitting that
        // page as alice gives the redirect the screen is tapped with.
        login.tap(screen, login.follow(login.follow(screen.webViewUrl()!!, login.server.host).toString(), "alice"))
        // Completing the login answers the same response object again, so the test waits until
        // result holds an account name.
        TestLogin.idleUntil { result?.containsKey(AccountManager.KEY_ACCOUNT_NAME) == true }
        assertEquals(AccountName(login.server.host, "alice").toString(), result!!.getString(AccountManager.KEY_ACCOUNT_NAME))
        assertEquals(BeekeeperAuthentication.getAccountType(application), result!!.getString(AccountManager.KEY_ACCOUNT_TYPE))
    }
}
