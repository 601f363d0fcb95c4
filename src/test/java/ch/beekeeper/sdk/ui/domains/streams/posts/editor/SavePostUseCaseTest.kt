package ch.beekeeper.sdk.ui.domains.streams.posts.editor

import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics
import ch.beekeeper.sdk.core.client.v2.TestBackend
import ch.beekeeper.sdk.core.database.TestStorage
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PollOptionRealmModel
import ch.beekeeper.sdk.core.domains.streams.posts.PostDAOImpl
import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository
import ch.beekeeper.sdk.core.domains.streams.posts.PostServiceProvider
import ch.beekeeper.sdk.core.domains.streams.posts.draft.MediumWrapperDAOImpl
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftDAOImpl
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.CreateOrUpdatePostDraftUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetOrCreatePostDraftUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetPostUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.SavePostUseCase
import io.realm.RealmList
import ly.iterative.itly.DestinationsOptions
import ly.iterative.itly.Itly
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.ContentRoutes

@RunWith(RobolectricTestRunner::class)
class SavePostUseCaseTest {

    private val backend = TestBackend()
    private val storage = TestStorage()
    private val postRepository = PostRepository(
        PostDAOImpl(storage.realmFactory, storage.realmTransactionHandler, AppPreferences(storage.context, UserPreferences(storage.context)), storage.schedulerProvider),
        PostServiceProvider(backend.apiManager, backend.client),
    )
    private val draftRepository = PostDraftRepository(
        PostDraftDAOImpl(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider),
        MediumWrapperDAOImpl(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider),
    )

    /** The tracking plan is one object per process; it may already be loaded by another test. */
    @Before
    fun loadTrackingPlan() {
        runCatching { Itly.load(DestinationsOptions()) }
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun `a post is created from its draft with the draft's poll, once however often it is sent`() {
        val content = ContentRoutes.content(backend.account)
        content.add(ContentRoutes.STREAMS, mapOf("id" to 4, "name" to "News"))
        val draft = GetOrCreatePostDraftUseCase(draftRepository, GetPostUseCase(postRepository))(GetOrCreatePostDraftUseCase.Params(streamId = 4, postId = 0)).blockingGet()
        draft.options = RealmList(PollOptionRealmModel(text = "Yes"), PollOptionRealmModel(text = "No"))
        CreateOrUpdatePostDraftUseCase(draftRepository)(CreateOrUpdatePostDraftUseCase.Params(draft)).blockingAwait()
        val stored = GetOrCreatePostDraftUseCase(draftRepository, GetPostUseCase(postRepository))(GetOrCreatePostDraftUseCase.Params(4, 0)).blockingGet()
        val save = SavePostUseCase(postRepository, storage.schedulerProvider, StreamsAnalytics())

        save(SavePostUseCase.Params(isNewPost = true, postDraft = stored, title = "Lunch", text = "Pizza or pasta?")).blockingAwait()
        save(SavePostUseCase.Params(isNewPost = true, postDraft = stored, title = "Lunch", text = "Pizza or pasta?")).blockingAwait()

        val post = content.list(ContentRoutes.POSTS).single()
        assertEquals(listOf("Lunch", "Pizza or pasta?", draft.uuid), listOf("title", "text", "uuid").map { post.get(it).asString })
        assertEquals(listOf("Yes", "No"), post.getAsJsonArray("options").map { it.asJsonObject.get("text").asString })
    }
}
