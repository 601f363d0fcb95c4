/*
 * Sends links through IntentHandler and reads which activity the application started next. This
 * checks the routes known after start-up: a chat link, an artifact link, an unknown path, and
 * paths with no screen in the app, which become plain web intents.
 */
package ch.beekeeper.app

import android.content.Intent
import android.net.Uri
import ch.beekeeper.features.chat.extensions.url
import ch.beekeeper.features.chat.ui.chat.ChatActivity
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.ui.domains.artifacts.ArtifactActivity
import ch.beekeeper.sdk.ui.utils.intent.IntentHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The tenant's links open their screens through the routes that App Startup registered, the chat's
 * among them.
 */
@RunWith(RobolectricTestRunner::class)
class LinkRoutingTest {

    private val application = RuntimeEnvironment.getApplication()

    @Test
    fun `a chat's link and an artifact's link open their screens, and an unknown link none`() {
        // A new handler per test; the activities it starts are queued on the application's shadow
        // and read back with nextStartedActivity.
        val links = IntentHandler(application)

        assertTrue(links.handleLink(ChatId.GroupChatId("g-7").url))
        val chat = shadowOf(application).nextStartedActivity
        // Comparing pairs lets one assertion check both the target screen and that group g-7
        // arrives as the chat_id extra "group/g-7".
        assertEquals(ChatActivity::class.java.name to "group/g-7", chat.component?.className to chat.getStringExtra("chat_id"))

        assertTrue(links.handleLink(Uri.parse("/artifacts/a-1")))
        assertEquals(ArtifactActivity::class.java.name, shadowOf(application).nextStartedActivity.component?.className)

        // An unmatched path makes handleLink return false.
        assertFalse(links.handleLink(Uri.parse("/nowhere")))
    }

    @Test
    fun `the search's and fairplay's links, which have no screen in the app, open as other web links do`() {
        val links = IntentHandler(application)

        for (link in listOf(Uri.parse("/search?q=canteen"), Uri.parse("/fairplay"))) {
            assertTrue(links.handleLink(link))
            val web = shadowOf(application).nextStartedActivity
            // A null component means an implicit ACTION_VIEW intent for the same Uri, so the
            // system chooses its handler, as for any web link.
            assertEquals(Triple(Intent.ACTION_VIEW, link, null), Triple(web.action, web.data, web.component))
        }
    }
}
