package ch.beekeeper.sdk.ui.domains.streams.comments

import android.app.Application
import android.text.SpannableString
import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics
import ch.beekeeper.sdk.core.client.v2.TestBackend
import ch.beekeeper.sdk.core.database.TestStorage
import ch.beekeeper.sdk.core.domains.streams.comments.CommentDAOImpl
import ch.beekeeper.sdk.core.domains.streams.comments.CommentRepository
import ch.beekeeper.sdk.core.domains.streams.comments.CommentServiceProvider
import ch.beekeeper.sdk.core.domains.streams.dbmodels.CommentRealmModel
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked
import ch.beekeeper.sdk.ui.domains.streams.comments.viewmodels.CommentEditorViewModel
import ch.beekeeper.sdk.ui.usecases.dialog.GetDiscardWarningDialogUseCase
import ly.iterative.itly.DestinationsOptions
import ly.iterative.itly.Itly
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.backend.ContentRoutes

@RunWith(RobolectricTestRunner::class)
class CommentEditorViewModelTest {

    private val backend = TestBackend()
    private val storage = TestStorage()
    private val commentDAO = CommentDAOImpl(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider)
    private val viewModel = CommentEditorViewModel(
        backend.context as Application,
        CommentRepository(commentDAO, CommentServiceProvider(backend.apiManager, backend.client)),
        StreamsAnalytics(),
        GetDiscardWarningDialogUseCase(),
    )
    private val events = viewModel.events.test()

    /** The tracking plan is one object per process; it may already be loaded by another test. */
    @Before
    fun setUp() {
        runCatching { Itly.load(DestinationsOptions()) }
        ContentRoutes.content(backend.account).add(ContentRoutes.COMMENTS, mapOf("id" to 70, "post_id" to 3, "text" to "Nice"))
        commentDAO.storeComment(CommentRealmModel().apply { id = 70; postId = 3; text = "Nice" }).blockingAwait()
    }

    @After
    fun stop() = backend.stop()

    private fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun `an edited comment is saved on the server and the editor closes`() {
        viewModel.initialize(70)
        awaitUntil { events.values().isNotEmpty() }

        viewModel.onCommentTextChanged(SpannableString("Very nice"))
        viewModel.onSaveButtonClicked()

        awaitUntil { BaseActivityEvent.HideWindow in events.values() }
        assertEquals("Very nice", ContentRoutes.content(backend.account).get(ContentRoutes.COMMENTS, "70")!!.get("text").asString)
    }

    @Test
    fun `back with changes asks first, cancel keeps the editor open and discard closes it`() {
        viewModel.initialize(70)
        awaitUntil { events.values().isNotEmpty() }
        viewModel.onCommentTextChanged(SpannableString("Changed"))

        viewModel.onBackPressed()
        val dialogId = viewModel.currentViewState.dialog.data!!.dialogId
        viewModel.onDialogEvent(AlertDialogButtonClicked(dialogId, AlertDialogButtonClicked.Button.NEGATIVE, null))
        assertTrue(BaseActivityEvent.HideWindow !in events.values())

        viewModel.onBackPressed()
        viewModel.onDialogEvent(AlertDialogButtonClicked(dialogId, AlertDialogButtonClicked.Button.NEUTRAL, null))
        assertTrue(BaseActivityEvent.HideWindow in events.values())
        assertEquals("Nice", ContentRoutes.content(backend.account).get(ContentRoutes.COMMENTS, "70")!!.get("text").asString)
    }
}
