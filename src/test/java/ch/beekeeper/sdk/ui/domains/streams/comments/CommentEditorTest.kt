package ch.beekeeper.sdk.ui.domains.streams.comments

import ch.beekeeper.app.createBoundServices
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import ch.beekeeper.sdk.core.authentication.Authentication
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.core.domains.streams.dbmodels.CommentRealmModel
import ch.beekeeper.sdk.core.services.realtime.RealTimeUpdateService
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.customviews.spans.RichTextMentionSpan
import ch.beekeeper.sdk.ui.dagger.components.UIComponentProvider
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked
import ch.beekeeper.sdk.ui.domains.streams.comments.viewmodels.CommentEditorViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import standin.backend.ContentRoutes

/**
 * The comment editor, its screen as the app opens it and its view model as the app's UI graph
 * builds it, signed in to the stand-in backend, on a comment that the app has stored.
 */
@RunWith(RobolectricTestRunner::class)
class CommentEditorTest {

    private val application: Application = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start()
    private val account = server.state.addAccount(userId = "user-1", token = "token-1")
    private val content = ContentRoutes.content(account)

    init {
        val core = CoreComponentProvider.get(application)
        core.sessionManager().onApiCredentialsUpdated(Authentication(server.host, account.token, "public-1"), isHttps = false)
        content.add(ContentRoutes.COMMENTS, mapOf("id" to 70, "post_id" to 3, "text" to "Nice"))
        core.realmFactory().createInstance().use { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(CommentRealmModel().apply { id = 70; postId = 3; text = "Nice" }) }
        }
    }

    @After
    fun stop() = server.stop()

    private fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun storedText() = content.get(ContentRoutes.COMMENTS, "70")!!.get("text").asString

    @Test
    fun `a comment edited on the screen is saved with its mention set apart and the screen closes`() {
        // Android creates the services that the app binds and hands it their binders.
        createBoundServices(application)
        val intent = CommentEditorActivity.IntentBuilder(70).build(application)
        val screen = Robolectric.buildActivity(CommentEditorActivity::class.java, intent).setup().get()
        val input = screen.findViewById<EditText>(R.id.comment_input)!!
        awaitUntil { input.text.toString() == "Nice" }

        val text = SpannableString("@Ann,thanks")
        text.setSpan(RichTextMentionSpan("u1", "@Ann"), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        input.setText(text)
        screen.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menubtn_save, 0)

        awaitUntil { screen.isFinishing }
        assertEquals("@Ann ,thanks", storedText())
    }

    @Test
    fun `back with changes asks first, cancel keeps the editor open and discard closes it`() {
        val viewModel = UIComponentProvider.get(application).uiViewModelProviderFactory().create(CommentEditorViewModel::class.java)
        val events = viewModel.events.test()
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
        assertEquals("Nice", storedText())
    }
}
