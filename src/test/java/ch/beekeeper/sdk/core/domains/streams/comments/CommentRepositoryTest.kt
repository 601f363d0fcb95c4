/*
 * Checks CommentRepository.updateComment against a signed-in app with one seeded comment. A
 * successful update changes both the server's copy and the stored comment. An update of an id the
 * server doesn't know fails with a 404, and nothing is stored for that id.
 */
package ch.beekeeper.sdk.core.domains.streams.comments

import ch.beekeeper.sdk.core.client.v2.BeekeeperServiceException
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.ui.home.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.ContentRoutes.COMMENTS

@RunWith(RobolectricTestRunner::class)
class CommentRepositoryTest {

    private val app = SignedInApp()
    private val content = app.content
    private val repository = CoreComponentProvider.get(app.application).commentRepository()

    @After
    fun stop() = app.stop()

    @Test
    fun `a comment is updated on the server and stored as the server returns it, and a refused update stores nothing`() {
        content.add(COMMENTS, mapOf("id" to 5, "post_id" to 9, "user_id" to "user-2", "text" to "Old"))

        repository.updateComment(5, "New").blockingAwait()

        val comment = repository.getCommentById(5).blockingGet()
        // The update passes only the id and the text, yet post 9 and user-2 match the seeded
        // server entry.
        assertEquals(Triple("New", 9, "user-2"), Triple(comment.text, comment.postId, comment.userId))
        assertEquals("New", content.get(COMMENTS, "5")!!.get("text").asString)

        // Comment 6 was never seeded, so the error reaching the caller is a
        // BeekeeperServiceException with code 404.
        repository.updateComment(6, "Other").test().await().assertError { it is BeekeeperServiceException && it.code == 404 }
        // When nothing is stored for the id, the lookup errors with NoSuchElementException.
        repository.getCommentById(6).test().await().assertError(NoSuchElementException::class.java)
    }
}
