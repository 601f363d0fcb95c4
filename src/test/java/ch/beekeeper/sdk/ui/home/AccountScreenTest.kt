/*
 * Checks the home screen's Account tab against two device accounts on one server.
 * openAccountScreen launches HomeActivity, selects the tab by the position of the "account" entry
 * in the tab provider, and waits until the tab's view state holds two accounts and a user. Each
 * test starts there, drives the fragment's view model, and checks three things: the session state,
 * the server's records (tokens, devices), and the system account manager. Covered are listing,
 * adding, switching to an account, tapping an account whose token the server revoked, and logging
 * out with the server up or stopped.
 */
package ch.beekeeper.sdk.ui.home

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.appcompat.app.AlertDialog
import ch.beekeeper.sdk.core.authentication.AccountExitReason
import ch.beekeeper.sdk.core.authentication.AccountName
import ch.beekeeper.sdk.core.authentication.SessionState
import ch.beekeeper.sdk.ui.activities.SplashActivity
import ch.beekeeper.sdk.ui.authentication.AuthenticatorActivity
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.HomeActivity
import ch.beekeeper.sdk.ui.domains.support.ZendeskSupportActivity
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.backend.ConfigRoutes

/**
 * The home screen's Account tab over the accounts of the device: Alice's stored first, then Bob's,
 * whose session is loaded.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreenTest {

    /**
     * JUnit makes a new instance per test, so each test gets a fresh app with both users stored.
     */
    private val app = SignedInApp("alice", "bob")
    /**
     * Names pair the server host with the user name; their toString is what the system account
     * list holds, as the logout checks compare.
     */
    private val alice = AccountName(app.server.host, "alice")
    private val bob = AccountName(app.server.host, "bob")

    @After
    fun stop() = app.stop()

    /** Opens the home screen and taps its Account tab; gives the tab once it holds both accounts. */
    private fun openAccountScreen(): Pair<HomeActivity, AccountFragment> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val navigation = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        // The menu position comes from the tab provider. indexOfFirst gives -1 when no tab has the
        // id "account", and getItem then fails.
        navigation.selectedItemId = navigation.menu.getItem(app.ui.homeTabProvider().tabs.indexOfFirst { it.id == "account" }).itemId
        fun tab() = home.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().singleOrNull()
        // Returns only once the list has two entries and a user is set, so tests can read
        // viewState without waiting again.
        assertTrue(app.awaitUntil { tab()?.viewState?.let { it.accounts.data.data.size == 2 && it.user != null } == true })
        return home to tab()!!
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `drawn once after another Compose screen, the account tab shows a row for each account`() {
        // Builds another Compose screen first, because the check is that the tab still shows its
        // rows after one.
        Robolectric.buildActivity(ZendeskSupportActivity::class.java).setup()
        val (home, fragment) = openAccountScreen()
        val root = home.window.decorView
        // Draws the whole window into an ARGB_8888 bitmap of its size; NATIVE graphics mode makes
        // this a real draw under Robolectric.
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))

        val page = (fragment.requireView() as ViewGroup).getChildAt(0) as RootForTest
        // Collects the Text of every unmerged node; nodes without Text add nothing, through
        // orEmpty.
        val texts = page.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        }
        // On failure, the message lists every text found.
        assertTrue(texts.toString(), texts.containsAll(listOf("alice", "bob")))
    }

    @Test
    fun `the account screen lists the accounts, switches to a tapped one and opens the login to add another`() {
        // Read before the screen opens: the server account of the loaded session, bob, used later
        // to check his devices.
        val bobOnServer = app.account
        val (activity, fragment) = openAccountScreen()
        val accounts = fragment.viewState.accounts.data.data
        // Sorted by the name's text so list order doesn't matter; only bob, the loaded account, is
        // selected.
        assertEquals(listOf(alice to false, bob to true), accounts.map { it.accountName to it.isSelected }.sortedBy { it.first.toString() })

        fragment.viewModel.onAddNewAccountClicked(activity)
        // Adding an account only starts the login screen; the accounts are left as they are.
        assertEquals(AuthenticatorActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // Tapping the unselected account, alice, switches to it.
        fragment.viewModel.onLoggedInAccountClicked(accounts.single { it.accountName == alice })

        // The switch first ends the current session with AccountSwitch as the reason.
        assertTrue(app.awaitUntil { app.ui.sessionManager().currentState == SessionState.NotAuthenticated(AccountExitReason.AccountSwitch) })
        // Switching away also removes bob's device registration on the server.
        assertTrue(ConfigRoutes.devices(bobOnServer).isEmpty())
        // peek leaves the splash start queued, while the assertion waits for it to appear.
        assertTrue(app.awaitUntil { shadowOf(activity).peekNextStartedActivity()?.component?.className == SplashActivity::class.java.name })
        // Loads the session as a restart would; the current account must now be alice.
        app.loadSession()
        assertEquals(alice, app.ui.sessionManager().currentAccountName)
    }

    @Test
    fun `an account whose session ended on the server is deleted when tapped`() {
        val (_, fragment) = openAccountScreen()
        val aliceAccount = fragment.viewState.accounts.data.data.single { it.accountName == alice }
        // Revokes alice's token only after the list is shown, so the tap meets an ended session.
        app.server.state.revoke(app.signedIn.getValue("alice").token)

        fragment.viewModel.onLoggedInAccountClicked(aliceAccount)

        // The revoked account drops out of the list, leaving only bob.
        assertTrue(app.awaitUntil { fragment.viewState.accounts.data.data.map { it.accountName } == listOf(bob) })
        // A dialog is also shown after the account is removed.
        assertTrue(app.awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
    }

    @Test
    fun `logging out from the account screen ends the session on the server, unregisters the device and removes the account`() {
        val bobOnServer = app.account
        val (activity, fragment) = openAccountScreen()

        // Logout first shows a confirmation dialog; its positive button confirms.
        fragment.viewModel.onAccountIconButtonClicked(AccountIconButton.Logout)
        assertTrue(app.awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The server no longer maps bob's token to an account, so his session has ended.
        assertTrue(app.awaitUntil { app.server.state.accountForToken(bobOnServer.token) == null })
        assertTrue(ConfigRoutes.devices(bobOnServer).isEmpty())
        assertTrue(app.awaitUntil {
            // Lists the accounts of type packageName + ".account"; only alice's remains.
            app.ui.accountManagerProvider().provide().getAccountsByType(app.application.packageName + ".account").map { it.name } == listOf(alice.toString())
        })
        // Either the screen closes or it starts another; both count as leaving after logout.
        assertTrue(app.awaitUntil { activity.isFinishing || shadowOf(activity).peekNextStartedActivity() != null })
    }

    @Test
    fun `logging out while the server can't be reached still removes the account from the device`() {
        val (_, fragment) = openAccountScreen()
        // With the server stopped, the logout's server calls can't succeed, yet the account must
        // still leave the device.
        app.server.stop()

        fragment.viewModel.onAccountIconButtonClicked(AccountIconButton.Logout)
        assertTrue(app.awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertTrue(app.awaitUntil {
            app.ui.accountManagerProvider().provide().getAccountsByType(app.application.packageName + ".account").map { it.name } == listOf(alice.toString())
        })
    }
}
