/*
 * Builds a BeekeeperRouter over a user session whose credentials carry the host acme.example.com,
 * registers four path patterns, each with the constructor of the URL type it yields, and checks
 * which links match. Patterns name segments in angle brackets or end in a wildcard.
 */
package ch.beekeeper.sdk.ui.urls

import android.net.Uri
import ch.beekeeper.sdk.core.authentication.Authentication
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.config.BeekeeperConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BeekeeperRouterTest {

    private val router = BeekeeperRouter(
        UserSession(BeekeeperConfig(RuntimeEnvironment.getApplication())).apply {
            // Full links must carry this host to match, as a link to another host matches nothing;
            // links with no host are matched on path alone.
            onApiCredentialsUpdated(Authentication("acme.example.com", "token", "public"))
        }
    ).apply {
        registerRoutes(
            mapOf(
                "/artifacts/*" to ::ArtifactsUrl,
                CommentUrl.PATH_EXPRESSIONS to ::CommentUrl,
                PostUrl.PATH_EXPRESSIONS to ::PostUrl,
                "/zendesk/<ticket_id>" to ::ZendeskUrl,
            )
        )
    }

    @Test
    fun `a tenant link resolves to its route with the path's named segments`() {
        val post = router.match(Uri.parse("https://acme.example.com/streams/7/posts/42?x=1"))
        assertTrue(post is PostUrl)
        // Named segments come back in params under their names; the query x=1 is not among them.
        assertEquals(mapOf("stream_id" to "7", "post_id" to "42"), post!!.matchResult.params)

        assertTrue(router.match(Uri.parse("/posts/42/comments/3")) is CommentUrl)
        assertEquals("9", router.match(Uri.parse("/zendesk/9"))!!.matchResult.params["ticket_id"])
        assertTrue(router.match(Uri.parse("/artifacts/a/b")) is ArtifactsUrl)
    }

    @Test
    fun `links of another host, unknown paths and a bare wildcard prefix match no route`() {
        assertNull(router.match(Uri.parse("https://other.example.com/posts/42")))
        assertNull(router.match(Uri.parse("/posts/42/unknown")))
        // The wildcard needs at least one segment after the prefix: "/artifacts/a/b" matches,
        // "/artifacts" does not.
        assertNull(router.match(Uri.parse("/artifacts")))
    }
}
