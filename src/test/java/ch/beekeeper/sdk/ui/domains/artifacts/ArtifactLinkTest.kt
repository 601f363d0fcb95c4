/*
 * Follows an artifact link from LinkHandler through the splash and home screens to the artifact
 * screen. That screen asks the backend for the artifact and starts a view of the address it
 * resolves to. A second test checks that an unknown artifact leaves the screen open with a
 * connection error. Each test signs in through TestLogin. Robolectric only records started
 * intents, so the test builds each next screen from the intent the previous one started.
 */
package ch.beekeeper.sdk.ui.domains.artifacts

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.HomeActivity
import ch.beekeeper.sdk.ui.activities.SplashActivity
import ch.beekeeper.sdk.ui.authentication.TestLogin
import ch.beekeeper.sdk.ui.utils.LinkHandler
import ch.beekeeper.sdk.ui.utils.intent.IntentHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.ContentRoutes

/** An artifact link, whose artifact the backend resolves to the address that opens it. */
@RunWith(RobolectricTestRunner::class)
class ArtifactLinkTest {

    /**
     * Each test instance gets a new server and login, and stop shuts the server down after every
     * test.
     */
    private val login = TestLogin()

    @After
    fun stop() = login.stop()

    @Test
    fun `an artifact link goes through the splash and the home screen to the artifact, which opens its own address`() {
        login.logIn("alice")
        // Looks up the backend account that owns the session's token, because the artifact must be
        // added to that account's content.
        val account = login.server.state.accountForToken(login.session.apiCredentials.token)!!
        val document = login.server.baseUrl + "/documents/42"
        // Artifact a-1 resolves to the document address, while the link carries only the
        // artifact's id.
        ContentRoutes.content(account).add(ContentRoutes.ARTIFACTS, mapOf("id" to "a-1", "type" to "document", "url" to document))
        val link = Uri.parse(login.server.baseUrl + "/artifacts/a-1")

        // The handler starts an activity from the application, so its intent is read from the
        // application's shadow.
        LinkHandler.handle(login.application, link)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, shadowOf(login.application).nextStartedActivity).setup().get()
        // Waits until the splash finishes. Its next intent must be the home screen carrying the
        // link as its data.
        TestLogin.idleUntil { splash.isFinishing }
        val home = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name to link, home.component?.className to home.data)
        // What the home screen does with the link it is handed (the screen itself is HomeScreensTest's).
        IntentHandler(splash).handleLink(home.data!!)
        // handleLink started the artifact screen with the splash as its context, so the intent is
        // read from the splash's shadow.
        val artifact = shadowOf(splash).nextStartedActivity
        val screen = Robolectric.buildActivity(ArtifactActivity::class.java, artifact).setup().get()

        // The screen finishes once it has started an ACTION_VIEW for the resolved address.
        TestLogin.idleUntil { screen.isFinishing }
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to document, opened.action to opened.dataString)
    }

    @Test
    fun `a link to an artifact that the backend does not know shows the connection error and stays`() {
        login.logIn("alice")
        val link = Uri.parse(login.server.baseUrl + "/artifacts/missing")
        val screen = Robolectric.buildActivity(ArtifactActivity::class.java, ArtifactActivity.IntentBuilder(link).build(login.application)).setup().get()

        // An unknown id must end in a showing alert dialog with the generic connection error while
        // the screen stays open.
        TestLogin.idleUntil { ShadowDialog.getLatestDialog().let { it is AlertDialog && it.isShowing } }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!
        assertEquals(login.application.getString(R.string.error_connection_generic), message.text.toString())
        assertEquals(false, screen.isFinishing)
    }
}
