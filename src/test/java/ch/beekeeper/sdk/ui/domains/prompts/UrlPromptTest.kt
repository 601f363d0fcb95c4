package ch.beekeeper.sdk.ui.domains.prompts

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.HomeActivity
import ch.beekeeper.sdk.ui.activities.SplashActivity
import ch.beekeeper.sdk.ui.authentication.TestLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.ConfigRoutes

/** A prompt's web page, whose trigger links report the user's answer. */
@RunWith(RobolectricTestRunner::class)
class UrlPromptTest {

    private val login = TestLogin()

    @After
    fun stop() = login.stop()

    @Test
    fun `the home screen opens the user's active prompt, whose trigger link posts its event and closes the screen`() {
        val page = login.server.baseUrl + "/__user-prompts/web?prompt-id=p-1"
        val splash = login.logIn("alice")
        val account = login.server.state.accountForToken(login.session.apiCredentials.token)!!
        ConfigRoutes.prompts(account) += mapOf("id" to "p-1", "url" to page, "active" to true)

        val home = Robolectric.buildActivity(SplashActivity::class.java, splash).setup().get().let { shadowOf(it).nextStartedActivity }
        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        var prompt: Intent? = null
        TestLogin.idleUntil {
            prompt = generateSequence { shadowOf(homeScreen).nextStartedActivity }
                .firstOrNull { it.component?.className == UrlPromptActivity::class.java.name }
            prompt != null
        }
        val screen = Robolectric.buildActivity(UrlPromptActivity::class.java, prompt).setup().get()
        assertEquals(page, shadowOf(screen.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)

        assertFalse(login.tap(screen, Uri.parse(login.server.baseUrl + "/__user-prompts/web/next")))
        assertTrue(login.tap(screen, Uri.parse(login.server.baseUrl + "/__user-prompts/trigger/close?event=dismissed&prompt-id=p-1")))

        TestLogin.idleUntil { screen.isFinishing }
        assertEquals(listOf(mapOf("prompt_id" to "p-1", "event" to "dismissed")), ConfigRoutes.promptEvents(account))
    }
}
