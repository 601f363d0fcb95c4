/*
 * Edits stored comments through CommentEditorActivity and CommentEditorViewModel. The init block
 * puts comment 70 both on the backend and in the app's Realm, and storedText reads it back from
 * the backend. Mentions are RichTextMentionSpan on the editor's text. A space is inserted after
 * them when the comment is saved, they are rebuilt as spans when it is loaded, and a typed one is
 * completed from the suggestions list. Discarding changes through the back dialog must leave the
 * stored text untouched.
 */
package ch.beekeeper.sdk.ui.domains.streams.comments

import android.text.SpannableString
import android.text.Spanned
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.core.domains.shared.dto.Suggestion
import ch.beekeeper.sdk.core.domains.streams.dbmodels.CommentRealmModel
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.customviews.spans.RichTextMentionSpan
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked
import ch.beekeeper.sdk.ui.domains.streams.comments.viewmodels.CommentEditorViewModel
import ch.beekeeper.sdk.ui.home.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.ContentRoutes

/**
 * The comment editor, its screen as the app opens it and its view model as the app's UI graph
 * builds it, signed in to the stand-in backend, on a comment that the app has stored.
 */
@RunWith(RobolectricTestRunner::class)
class CommentEditorTest {

    private val app = SignedInApp()
    private val application = app.application
    private val content = app.content

    init {
        // Comment 70 on post 3 on the backend, which is where a save lands.
        content.add(ContentRoutes.COMMENTS, mapOf("id" to 70, "post_id" to 3, "text" to "Nice"))
        // The same comment in the app's Realm, written in a transaction; copyToRealmOrUpdate
        // replaces any row with id 70, and use closes the Realm instance afterwards.
        CoreComponentProvider.get(application).realmFactory().createInstance().use { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(CommentRealmModel().apply { id = 70; postId = 3; text = "Nice" }) }
        }
    }

    @After
    fun stop() = app.stop()

    /**
     * Fails the test if app.awaitUntil gives up before the condition holds.
     */
    private fun awaitUntil(condition: () -> Boolean) = assertTrue(app.awaitUntil(condition))

    /**
     * Throws if the backend holds no comment 70.
     */
    private fun storedText() = content.get(ContentRoutes.COMMENTS, "70")!!.get("text").asString

    @Test
    fun `a comment edited on the screen is saved with its mention set apart, the screen closes and the mention shows when it is opened again`() {
        content.add(ContentRoutes.PROFILES, mapOf("user_id" to "u1", "display_name" to "Ann"))
        val intent = CommentEditorActivity.IntentBuilder(70).build(application)
        val screen = Robolectric.buildActivity(CommentEditorActivity::class.java, intent).setup().get()
        val input = screen.findViewById<EditText>(R.id.comment_input)!!
        // Waits until the stored text has loaded, so the edit below comes after the load.
        awaitUntil { input.text.toString() == "Nice" }

        val text = SpannableString("@Ann,thanks")
        // The span covers the four characters of the mention at the start, with the user id it
        // points to and its display text.
        text.setSpan(RichTextMentionSpan("u1", "@Ann"), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        input.setText(text)
        screen.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menubtn_save, 0)

        awaitUntil { screen.isFinishing }
        // The saved text gains a space right after the mention, so the 11 characters set become
        // 12.
        assertEquals("@Ann ,thanks", storedText())

        // A new activity built from the same intent, so the mention it shows has to come from the
        // saved comment.
        val reopened = Robolectric.buildActivity(CommentEditorActivity::class.java, intent).setup().get().findViewById<EditText>(R.id.comment_input)!!
        awaitUntil { reopened.text.toString() == "@Ann ,thanks" }
        // The mention is rebuilt as a span with the same user id and display text.
        assertEquals(listOf("u1" to "@Ann"), reopened.text.getSpans(0, reopened.length(), RichTextMentionSpan::class.java).map { it.userId to it.displayName })
    }

    @Test
    fun `a comment that came with its post shows its mentions, and a mention typed in it is completed from the directory`() {
        content.add(ContentRoutes.PROFILES, mapOf("user_id" to "u2", "display_name" to "Ann Lee"))
        content.add(ContentRoutes.PROFILES, mapOf("user_id" to "u3", "display_name" to "Bob Roe"))
        content.add(ContentRoutes.STREAMS, mapOf("id" to 4, "name" to "News"))
        // Comment 71 needs the post's id, so the post is written first, and written again with
        // that id once the comment is on the backend.
        val postId = app.writePost(4, "Lunch")
        // The mention details the backend gives with the comment: the user id under "key", and the
        // display name.
        val mention = mapOf("key" to "u3", "display_name" to "Bob Roe")
        content.add(ContentRoutes.COMMENTS, mapOf("id" to 71, "post_id" to postId, "text" to "Hi @Bob Roe", "mentions_details" to listOf(mention)))
        app.writePost(4, "Lunch", postId)
        val intent = CommentEditorActivity.IntentBuilder(71).build(application)
        val screen = Robolectric.buildActivity(CommentEditorActivity::class.java, intent).setup().get()
        val input = screen.findViewById<EditText>(R.id.comment_input)!!
        val mentions = { input.text.getSpans(0, input.length(), RichTextMentionSpan::class.java).map { it.userId to it.displayName } }
        awaitUntil { input.text.toString() == "Hi @Bob Roe" }
        // Loading turns the mention details into one span over the mention in the text.
        assertEquals(listOf("u3" to "@Bob Roe"), mentions())

        // Puts the cursor at the end, so the appended "@an" is the word being typed when
        // suggestions are looked up.
        input.setSelection(input.length())
        input.text.append(", @an")
        val suggestions = screen.findViewById<ListView>(R.id.mention_suggestions)!!
        // Waits until the suggestions list is shown with its three entries for the typed "@an".
        awaitUntil { suggestions.isShown && suggestions.adapter.count == 3 }
        assertEquals("Ann Lee", (suggestions.adapter.getItem(1) as Suggestion).text)
        // Clicks position 1, id 1, which is the entry checked just above.
        suggestions.performItemClick(null, 1, 1)

        // The typed "@an" is replaced by the full mention plus a space, and the earlier mention
        // keeps its span.
        assertEquals("Hi @Bob Roe, @Ann Lee ", input.text.toString())
        assertEquals(listOf("u3" to "@Bob Roe", "u2" to "@Ann Lee"), mentions())
        // Choosing a suggestion hides the list.
        assertTrue(!suggestions.isShown)
    }

    @Test
    fun `back with changes asks first, cancel keeps the editor open and discard closes it`() {
        val viewModel = app.ui.uiViewModelProviderFactory().create(CommentEditorViewModel::class.java)
        // Subscribed before initialize, so the events it emits are recorded; the first one is
        // taken as the sign that loading has ended.
        val events = viewModel.events.test()
        viewModel.initialize(70)
        awaitUntil { events.values().isNotEmpty() }
        // Text that differs from the stored text counts as a change, which makes back ask first.
        viewModel.onCommentTextChanged(SpannableString("Changed"))

        viewModel.onBackPressed()
        // The id of the dialog opened by the first back press, reused for the second answer.
        val dialogId = viewModel.currentViewState.dialog.data!!.dialogId
        // NEGATIVE is the cancel answer, which must leave the editor open.
        viewModel.onDialogEvent(AlertDialogButtonClicked(dialogId, AlertDialogButtonClicked.Button.NEGATIVE, null))
        assertTrue(BaseActivityEvent.HideWindow !in events.values())

        viewModel.onBackPressed()
        // NEUTRAL is the discard answer, which must hide the window.
        viewModel.onDialogEvent(AlertDialogButtonClicked(dialogId, AlertDialogButtonClicked.Button.NEUTRAL, null))
        assertTrue(BaseActivityEvent.HideWindow in events.values())
        // Discarding saves nothing, so the backend keeps the original text.
        assertEquals("Nice", storedText())
    }
}
