/*
 * Checks that an event sent through the Itly tracking plan and one sent through
 * analytics.trackLegacyEvent both reach Mixpanel, each carrying the tenant's domain. SignedInApp
 * provides the signed-in session whose load sets that domain. MixpanelStandIn points the app's
 * tracker at a local HTTP server and decodes the batches that server receives.
 */
package ch.beekeeper.sdk.core.analytics

import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.ui.home.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ly.iterative.itly.ChatInfoWindowOpened
import ly.iterative.itly.Itly

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    private val app = SignedInApp()
    private val server = MixpanelStandIn(app.application)

    @After
    fun stop() {
        // The local server stops before the app.
        server.stop()
        app.stop()
    }

    @Test
    fun `the tenant's properties go with every event, and the plan's and the legacy events reach Mixpanel`() {
        val analytics = CoreComponentProvider.get(app.application).analytics()

        Itly.chatInfoWindowOpened(
            admin = true,
            chatVersion = ChatInfoWindowOpened.ChatVersion.REPLATFORMED,
            openedFrom = ChatInfoWindowOpened.OpenedFrom.DROPDOWN_INFO_ICON,
        )
        analytics.trackLegacyEvent("Screen Opened", mapOf("Screen" to "Home"))

        // The session's load set the tenant's domain.
        assertEquals(app.server.host, server.mixpanel.superProperties.getString("Domain"))
        // awaitEvent flushes the app's analytics before it reads batches, and it returns null
        // after 20 seconds without a batch, so the !! fails the test when an event never arrives.
        val screen = server.awaitEvent("Screen Opened")!!
        val infoWindow = server.awaitEvent("Chat Info Window Opened")!!
        assertEquals("Home", screen["Screen"].asString)
        assertEquals(true, infoWindow["Admin"].asBoolean)
        // Both events carry the same Domain, the session's host: one came from the legacy path and
        // one from the tracking plan.
        assertEquals(listOf(app.server.host, app.server.host), listOf(screen, infoWindow).map { it["Domain"].asString })
    }
}
