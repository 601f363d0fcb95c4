/*
 * Signs in through TestLogin, opens UrlPromptActivity on a prompt's web page, and taps two links:
 * one to another of the prompt's web pages, and one trigger link carrying an event and the prompt
 * id. The trigger must close the screen and leave the event recorded on the backend for the
 * signed-in account.
 */
package ch.beekeeper.sdk.ui.domains.prompts

import android.net.Uri
import ch.beekeeper.sdk.ui.authentication.TestLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.ConfigRoutes

/** A prompt's web page, whose trigger links report the user's answer. */
@RunWith(RobolectricTestRunner::class)
class UrlPromptTest {

    private val login = TestLogin()

    @After
    fun stop() = login.stop()

    @Test
    fun `a trigger link of the prompt's page posts its event and closes the screen`() {
        login.logIn("alice")
        val page = Uri.parse(login.server.baseUrl + "/__user-prompts/web?prompt-id=p-1")
        val intent = UrlPromptActivity.IntentBuilder(page).build(login.application)
        val screen = Robolectric.buildActivity(UrlPromptActivity::class.java, intent).setup().get()

        // tap is expected to return false for a link to another of the prompt's web pages and true
        // for the trigger link.
        assertFalse(login.tap(screen, Uri.parse(login.server.baseUrl + "/__user-prompts/web/next")))
        assertTrue(login.tap(screen, Uri.parse(login.server.baseUrl + "/__user-prompts/trigger/close?event=dismissed&prompt-id=p-1")))

        TestLogin.idleUntil { screen.isFinishing }
        // The backend account is found through the session's API token, which ties the recorded
        // event to the user who tapped.
        val account = login.server.state.accountForToken(login.session.apiCredentials.token)!!
        assertEquals(listOf(mapOf("prompt_id" to "p-1", "event" to "dismissed")), ConfigRoutes.promptEvents(account))
    }
}
