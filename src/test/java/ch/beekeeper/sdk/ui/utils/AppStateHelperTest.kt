/*
 * Logs a user in against a test server whose tenant styling sets a link colour, waits for the app
 * to take the colour up, then checks the stored user id and the Compose form of that colour.
 */
package ch.beekeeper.sdk.ui.utils

import android.graphics.Color
import ch.beekeeper.sdk.ui.authentication.TestLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The signed-in user's client config applied to the app: the tenant's colours and the user. */
@RunWith(RobolectricTestRunner::class)
class AppStateHelperTest {

    private val login = TestLogin()
    private val graph = login.graph

    @After
    fun stop() = login.stop()

    @Test
    fun `the client config that the login stores colours the app in the tenant's colours and names its user`() {
        // #FF0000 is android.graphics.Color.RED, the constant that the wait and the checks below
        // compare with.
        login.server.state.tenant["styling"] = mapOf("color_link" to "#FF0000")

        login.logIn("alice")

        TestLogin.idleUntil { graph.beekeeperColors().link == Color.RED }
        assertEquals("alice", graph.userPreferences().userId)
        assertEquals(androidx.compose.ui.graphics.Color(Color.RED), graph.beekeeperColors().composeColors.link)
    }
}
