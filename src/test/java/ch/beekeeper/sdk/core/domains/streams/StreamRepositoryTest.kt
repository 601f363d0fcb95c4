/*
 * Runs the stream repository against a signed-in app whose backend content is seeded within the
 * test. Two streams are fetched and stored, then one of them is fetched again on its own. The test
 * checks that local positions follow the server's listing order, survive a single-stream refresh,
 * and that a freshly fetched stream needs no update.
 */
package ch.beekeeper.sdk.core.domains.streams

import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.ui.home.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.ContentRoutes.STREAMS

@RunWith(RobolectricTestRunner::class)
class StreamRepositoryTest {

    private val app = SignedInApp()
    private val content = app.content
    private val repository = CoreComponentProvider.get(app.application).streamRepository()

    /**
     * Each test builds its own app in field initializers, so that app is stopped after every test.
     */
    @After
    fun stop() = app.stop()

    /**
     * Reads the stored stream for each id in the given order, so the results line up with the
     * expected lists.
     */
    private fun stored(vararg ids: Int) = ids.map { repository.getStream(it).blockingGet() }

    @Test
    fun `streams are fetched and stored in the server's order, and one refreshed stream keeps its place`() {
        content.add(STREAMS, mapOf("id" to 8, "name" to "News", "self" to mapOf("subscribed" to true, "can_write" to false)))
        content.add(STREAMS, mapOf("id" to 3, "name" to "Team", "self" to mapOf("subscribed" to false, "can_write" to true)))

        repository.fetchAndStoreStreams().blockingGet()

        // News was listed first and gets position 0; Team gets position 1, even though its id is
        // lower.
        assertEquals(listOf("News" to 0, "Team" to 1), stored(8, 3).map { it.name to it.localPosition })
        // Subscribed with can_write false gives read-only; not subscribed with can_write true
        // gives writable.
        assertEquals(listOf(true to true, false to false), stored(8, 3).map { it.isSubscribed to it.isReadOnly })
        assertFalse(repository.shouldUpdateStream(8).blockingGet())

        // Adding id 3 again serves a renamed entry, and the single refresh must keep it at
        // position 1.
        content.add(STREAMS, mapOf("id" to 3, "name" to "Team B"))
        repository.fetchAndStoreStream(3).blockingAwait()
        assertEquals(listOf("News" to 0, "Team B" to 1), stored(8, 3).map { it.name to it.localPosition })
    }
}
