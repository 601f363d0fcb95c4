/*
 * Drives the app's help-and-support entry under Robolectric and follows where it leads.
 * openHelpAndSupport builds a SignedInApp with the given feature flags, launches SupportActivity,
 * asserts that it finishes by itself, and returns the next activity the application started. With
 * the desk flag on, that intent opens the desk's form: the first test drives the form's view model
 * directly, then the Compose fields through their semantics actions, and reads the resulting
 * tickets from SupportDesk. Without the flag, the returned intent is a chooser wrapping an e-mail.
 * The app is kept in a field so the @After hook can stop it.
 */
package ch.beekeeper.sdk.ui.domains.support

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import ch.beekeeper.sdk.ui.activities.SupportActivity
import ch.beekeeper.sdk.ui.home.SignedInApp
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.supportdesk.SupportDesk

/**
 * Help and support as a signed-in user opens it: the support desk's form where the tenant has the
 * desk, else an e-mail to the tenant's support address.
 */
@RunWith(RobolectricTestRunner::class)
class SupportTest {

    /**
     * Stays null until openHelpAndSupport runs, because each test picks its own features; stop()
     * reads it from here.
     */
    private var app: SignedInApp? = null

    @After
    fun stop() {
        // The ?. skips the stop when a test failed before any app was built.
        app?.stop()
    }

    /**
     * Stores the app in the field before anything can fail, so cleanup still reaches it. The
     * returned intent is what SupportActivity handed off, and each test goes on from there.
     */
    private fun openHelpAndSupport(features: Map<String, Any>): Intent {
        val app = SignedInApp(features = features).also { app = it }
        val screen = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        // SupportActivity must close on its own after routing; if it were still open, the started
        // intent could be missing.
        assertTrue(app.awaitUntil { screen.isFinishing })
        return shadowOf(app.application).nextStartedActivity
    }

    @Test
    fun `the support form sends its request to the support desk as the signed-in user and is emptied`() {
        // The "zendesk" flag turns the desk on, so the intent opened here is passed as-is into
        // ZendeskSupportActivity below.
        val opened = openHelpAndSupport(mapOf("zendesk" to true))
        // The desk can already hold tickets, so later checks compare against this count and not
        // zero.
        val ticketsBefore = SupportDesk.tickets().size
        val form = Robolectric.buildActivity(ZendeskSupportActivity::class.java, opened).setup().get()
        val viewModel = form.supportFragmentManager.fragments.filterIsInstance<ZendeskSupportFragment>().single().viewModel

        // The user types into one field, then the other, and sends; the screen takes each in turn.
        viewModel.onTitleChanged("App crashes")
        // Runs the queued main-thread work so the title is applied before the body change arrives.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.onBodyChanged("When I open a chat")
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.onSubmitRequestClicked()

        val app = app!!
        // Waits for both effects of sending: a new ticket and an emptied body. Checking only the
        // count could read the form before it resets.
        assertTrue(app.awaitUntil { SupportDesk.tickets().size > ticketsBefore && viewModel.currentState.form.data.body.isEmpty() })
        val ticket = SupportDesk.tickets().last()
        // The requester id is the server host joined to the user name, for example "<host>/alice",
        // and the tenant metadata is the signed-in tenant "Acme".
        assertEquals(
            listOf("App crashes", "When I open a chat", "${app.server.host}/alice", "Acme"),
            listOf(ticket.subject, ticket.description, ticket.requester.externalId, ticket.metadata["tenant"]),
        )

        // Typed into the fields at once, a second request keeps both; once it is sent, the fields show the emptied form.
        val fragment = form.supportFragmentManager.fragments.filterIsInstance<ZendeskSupportFragment>().single()
        // The fragment's first child is the Compose root, whose semantics tree the rest of the
        // test reads and acts on.
        val page = (fragment.requireView() as ViewGroup).getChildAt(0) as RootForTest
        // A lambda so each call reads the tree as it is now. Text fields are the nodes offering
        // SetText; unmerged, each field stays its own node.
        val fields = { page.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).filter { SemanticsActions.SetText in it.config } }
        // zip pairs the fields in tree order, title then body, and sets both without idling the
        // looper in between.
        fields().zip(listOf("Still crashing", "Also in group chats")).forEach { (field, text) -> field.config[SemanticsActions.SetText].action!!(AnnotatedString(text)) }
        // Both values must already be in the state right after the two SetText calls, with no
        // looper idle.
        assertEquals("Still crashing" to "Also in group chats", viewModel.currentState.form.data.let { it.title to it.body })
        viewModel.onSubmitRequestClicked()
        // ticketsBefore + 1, because the first request already added one ticket.
        assertTrue(app.awaitUntil { SupportDesk.tickets().size > ticketsBefore + 1 })
        // Both fields must show empty strings, so the views follow the emptied state and don't
        // keep the typed text.
        assertTrue(app.awaitUntil { fields().map { it.config[SemanticsProperties.EditableText].text } == listOf("", "") })
    }

    @Test
    fun `without the support desk an e-mail to the tenant's support address is offered`() {
        // An empty feature map leaves the desk off, so the started intent is a chooser and not the
        // form.
        val chooser = openHelpAndSupport(emptyMap())

        // The chooser carries the actual e-mail intent in EXTRA_INTENT.
        val email = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        // The only recipient is the tenant's support address.
        assertArrayEquals(arrayOf("help@acme.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }
}
