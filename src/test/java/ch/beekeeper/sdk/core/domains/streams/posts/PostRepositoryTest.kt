package ch.beekeeper.sdk.core.domains.streams.posts

import ch.beekeeper.sdk.core.client.v2.TestBackend
import ch.beekeeper.sdk.core.database.TestStorage
import ch.beekeeper.sdk.core.domains.streams.comments.CommentDAOImpl
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PollOptionRealmModel
import ch.beekeeper.sdk.core.domains.streams.posts.dto.CreatePost
import ch.beekeeper.sdk.core.domains.streams.posts.dto.EditPost
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.FeatureFlags
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.ContentRoutes
import standin.backend.ContentRoutes.COMMENTS
import standin.backend.ContentRoutes.STREAMS

@RunWith(RobolectricTestRunner::class)
class PostRepositoryTest {

    private val backend = TestBackend()
    private val storage = TestStorage()
    private val content = ContentRoutes.content(backend.account)
    private val userPreferences = UserPreferences(storage.context)
    private val appPreferences = AppPreferences(storage.context, userPreferences)
    private val repository = PostRepository(
        PostDAOImpl(storage.realmFactory, storage.realmTransactionHandler, appPreferences, storage.schedulerProvider),
        PostServiceProvider(backend.apiManager, backend.client),
    )

    @After
    fun stop() = backend.stop()

    @Test
    fun `a post is created in a stream and updated, and stored each time with its comments`() {
        content.add(STREAMS, mapOf("id" to 4, "name" to "News"))
        val draft = CreatePost("Title", "Body", listOf("Events"), listOf(31), listOf(PollOptionRealmModel(text = "Yes")), "draft-1")

        val created = repository.createPost(4, draft).blockingGet()

        val post = repository.getPost(created.id).blockingGet()
        assertEquals(listOf("Title", "Body", 4, "user-1", listOf("Events"), listOf(31), listOf("Yes")),
            listOf(post.title, post.text, post.streamId, post.userId, post.labels, post.media!!.map { it.id }, post.options!!.map { it.text }))
        assertEquals(created.id, repository.createPost(4, draft).blockingGet().id)

        content.add(COMMENTS, mapOf("id" to 70, "post_id" to created.id, "text" to "Nice"))
        repository.updatePost(created.id, EditPost("New title", "New body", listOf(), listOf(), listOf())).blockingGet()

        val updated = repository.getPost(created.id).blockingGet()
        assertEquals(listOf("New title", "New body", 0), listOf(updated.title, updated.text, updated.media!!.size))
        val comments = CommentDAOImpl(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider)
        assertEquals("Nice", comments.getCommentById(70).blockingGet().text)
    }

    @Test
    fun `a blocked post's id reaches the observers while blocking is enabled, and only then`() {
        val disabled = BlockedPostIdsProvider(appPreferences, FeatureFlags(userPreferences)).observeBlockedPostIds().test()
        userPreferences.tenantConfigJson = """{"features": {"users_and_generated_content_blocking": true}}"""
        val enabled = BlockedPostIdsProvider(appPreferences, FeatureFlags(userPreferences)).observeBlockedPostIds().test()

        repository.blockPost(12).blockingAwait()

        enabled.assertValuesOnly(emptySet(), setOf(12))
        disabled.assertResult(emptySet())
    }
}
