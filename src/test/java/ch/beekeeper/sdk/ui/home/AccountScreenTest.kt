package ch.beekeeper.sdk.ui.home

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import ch.beekeeper.sdk.core.authentication.AccountExitReason
import ch.beekeeper.sdk.core.authentication.AccountName
import ch.beekeeper.sdk.core.authentication.SessionState
import ch.beekeeper.sdk.ui.activities.SplashActivity
import ch.beekeeper.sdk.ui.authentication.AuthenticatorActivity
import ch.beekeeper.sdk.ui.domains.account.AccountActivity
import ch.beekeeper.sdk.ui.domains.account.AccountFragment
import ch.beekeeper.sdk.ui.domains.account.models.AccountIconButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.ConfigRoutes

/**
 * The account screen over the accounts of the device: Alice's stored first, then Bob's, whose
 * session is loaded.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreenTest {

    private val app = SignedInApp("alice", "bob")
    private val alice = AccountName(app.server.host, "alice")
    private val bob = AccountName(app.server.host, "bob")

    @After
    fun stop() = app.stop()

    private fun openAccountScreen(): Pair<AccountActivity, AccountFragment> {
        val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().single()
        assertTrue(app.awaitUntil { fragment.viewState.accounts.data.data.size == 2 && fragment.viewState.user != null })
        return activity to fragment
    }

    @Test
    fun `the account screen lists the accounts, switches to a tapped one and opens the login to add another`() {
        val bobOnServer = app.account
        val (activity, fragment) = openAccountScreen()
        val accounts = fragment.viewState.accounts.data.data
        assertEquals(listOf(alice to false, bob to true), accounts.map { it.accountName to it.isSelected }.sortedBy { it.first.toString() })

        fragment.viewModel.onAddNewAccountClicked(activity)
        assertEquals(AuthenticatorActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        fragment.viewModel.onLoggedInAccountClicked(accounts.single { it.accountName == alice })

        assertTrue(app.awaitUntil { app.ui.sessionManager().currentState == SessionState.NotAuthenticated(AccountExitReason.AccountSwitch) })
        assertTrue(ConfigRoutes.devices(bobOnServer).isEmpty())
        assertTrue(app.awaitUntil { shadowOf(activity).peekNextStartedActivity()?.component?.className == SplashActivity::class.java.name })
        app.loadSession()
        assertEquals(alice, app.ui.sessionManager().currentAccountName)
    }

    @Test
    fun `an account whose session ended on the server is deleted when tapped`() {
        val (_, fragment) = openAccountScreen()
        val aliceAccount = fragment.viewState.accounts.data.data.single { it.accountName == alice }
        app.server.state.revoke(app.signedIn.getValue("alice").token)

        fragment.viewModel.onLoggedInAccountClicked(aliceAccount)

        assertTrue(app.awaitUntil { fragment.viewState.accounts.data.data.map { it.accountName } == listOf(bob) })
        assertTrue(app.awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
    }

    @Test
    fun `logging out from the account screen ends the session on the server, unregisters the device and removes the account`() {
        val bobOnServer = app.account
        val (activity, fragment) = openAccountScreen()

        fragment.viewModel.onAccountIconButtonClicked(AccountIconButton.Logout)
        assertTrue(app.awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertTrue(app.awaitUntil { app.server.state.accountForToken(bobOnServer.token) == null })
        assertTrue(ConfigRoutes.devices(bobOnServer).isEmpty())
        assertTrue(app.awaitUntil {
            app.ui.accountManagerProvider().provide().getAccountsByType(app.application.packageName + ".account").map { it.name } == listOf(alice.toString())
        })
        assertTrue(app.awaitUntil { activity.isFinishing || shadowOf(activity).peekNextStartedActivity() != null })
    }
}
