/*
 * Drives the post screen, its comment list, its menu and the stream picker. Each test signs in
 * through SignedInApp against a backend it starts with the chosen tenant features. Posts come
 * either from writePost or from openPost, which stores one directly on the backend and in the
 * local DAO. Menu entries are picked by their visible text, and the main looper is idled after
 * each UI action. Backend and local effects are polled with awaitUntil, and the signed-in app is
 * stopped after each test.
 */
package ch.beekeeper.sdk.ui.dialogs

import android.app.Activity
import android.content.ClipboardManager
import android.content.DialogInterface
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.MovePostStreamSelectorActivity
import ch.beekeeper.sdk.ui.activities.StreamPostActivity
import ch.beekeeper.sdk.ui.customviews.PostView
import ch.beekeeper.sdk.ui.domains.streams.comments.CommentEditorActivity
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.PostEditorActivity
import ch.beekeeper.sdk.ui.home.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.ConfigRoutes
import standin.backend.ContentRoutes

/**
 * The post screen and its "…" menu, with their members from the app's UI graph, signed in to the
 * stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class PostActionListDialogTest {

    /**
     * Test code reaches the same application's core graph directly, for its DAO, repositories and
     * preferences.
     */
    private val application = RuntimeEnvironment.getApplication()
    private val core = CoreComponentProvider.get(application)
    /**
     * Stays null until signIn runs. app and content then throw a NullPointerException if used
     * earlier, and stop skips shutdown for a test that never signed in.
     */
    private var signedIn: SignedInApp? = null
    private val app get() = signedIn!!
    private val content get() = app.content

    /** Signs the user in on a tenant with the [features] switched on. */
    private fun signIn(vararg features: String) {
        // Each named feature maps to true. With no arguments the features map is empty.
        signedIn = SignedInApp(features = features.associateWith { true })
        // Stream 4 exists on the backend in every test, and every post here is placed in it.
        content.add(ContentRoutes.STREAMS, mapOf("id" to 4, "name" to "News"))
    }

    @After
    fun stop() {
        signedIn?.stop()
    }

    /** The post screen of a post by [author], which the app has stored with the signed-in user. */
    private fun openPost(author: String): StreamPostActivity {
        // Fetches the client config from the backend and stores it, blocking until done, before
        // the screen opens.
        core.configRepository().run { storeClientConfig(fetchClientConfig().blockingGet()).blockingAwait() }
        // The post goes to both the backend and the local DAO with matching fields, id 3 in stream
        // 4. The screen can then load it locally while menu actions act on the backend copy.
        content.add(ContentRoutes.POSTS, mapOf("id" to 3, "stream_id" to 4, "user_id" to author, "title" to "Lunch"))
        val post = PostRealmModel().apply { id = 3; streamId = 4; userId = author; title = "Lunch" }
        core.postDAO().createOrUpdatePost(post).blockingAwait()
        return postScreen(3)
    }

    /** The post screen as the app opens it for the post [postId]. */
    private fun postScreen(postId: Int): StreamPostActivity =
        Robolectric.buildActivity(StreamPostActivity::class.java, StreamPostActivity.IntentBuilder().postId(postId).build(application)).setup().get()

    /** Opens the post's menu from the post screen's toolbar. */
    private fun StreamPostActivity.showMenu() {
        // Triggers the toolbar's post-actions item as a tap would, then idles so that the menu
        // dialog is shown before entries() reads it.
        findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menubtn_post_actions, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * app.awaitUntil reports whether the condition came true, and a false result fails the test
     * here.
     */
    private fun awaitUntil(condition: () -> Boolean) = assertTrue(app.awaitUntil(condition))

    private fun shownDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Returns the labels of the latest list dialog's rows, in adapter order, taken from each
     * item's toString.
     */
    private fun entries() = shownDialog().listView.adapter.let { list -> (0 until list.count).map { list.getItem(it).toString() } }

    /** Picks the entry with the text [label] in the shown menu. */
    private fun pick(label: Int) {
        // The row index in entries() serves as both the position and the id passed to
        // performItemClick.
        val position = entries().indexOf(application.getString(label))
        shownDialog().listView.performItemClick(null, position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun confirm() {
        // Used after delete, report, block and remove, each of which asks for confirmation in a
        // further dialog.
        shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns the backend's stored post 3, or null once it has been deleted there.
     */
    private fun backendPost() = content.get(ContentRoutes.POSTS, "3")

    @Test
    fun `the post screen shows the post written in the editor with its comments, not a blocked user's, and opens the user's own comment in its editor`() {
        signIn("users_and_generated_content_blocking")
        // Returns the id of the post written in the editor, which the comments and the screen then
        // use.
        val postId = app.writePost(4, "Lunch")
        // Three comments: one by the signed-in user, one by another user and one by a user blocked
        // below. Their created minutes are 00, 01 and 02 (id minus 70), which fixes the list
        // order.
        listOf(Triple(70, "alice", "Mine"), Triple(71, "user-2", "Yours"), Triple(72, "user-3", "Hidden")).forEach { (id, author, text) ->
            content.add(ContentRoutes.COMMENTS, mapOf("id" to id, "post_id" to postId, "user_id" to author, "text" to text, "created" to "2026-12-01T10:%02d:00.000Z".format(id - 70)))
        }
        app.writePost(4, "Lunch", postId)
        // Blocking user-3 in local preferences hides that user's comment. That leaves three rows:
        // the post and two comments.
        core.appPreferences().blockedUsers = setOf("user-3")
        val activity = postScreen(postId)
        val list = activity.findViewById<RecyclerView>(R.id.items_list)!!
        // The RecyclerView creates view holders only after measure and layout, so each poll lays
        // it out at 320 by 2000 before counting items.
        awaitUntil { list.measure(0, 0); list.layout(0, 0, 320, 2000); list.adapter?.itemCount == 3 }
        val row = { position: Int -> list.findViewHolderForAdapterPosition(position)!!.itemView }
        assertTrue((row(0) as PostView).texts().contains("Lunch"))
        // Rows 1 and 2 are the comments in creation order, without the blocked user's comment.
        assertEquals(listOf("Mine", "Yours"), (1..2).map { (row(it) as TextView).text.toString() })

        // Tapping another user's comment (row 2) starts nothing. Tapping the user's own comment
        // (row 1) opens the comment editor.
        row(2).performClick()
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        row(1).performClick()
        assertEquals(CommentEditorActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /**
     * Collects only the direct TextView children; nested views are not searched.
     */
    private fun ViewGroup.texts() = (0 until childCount).mapNotNull { (getChildAt(it) as? TextView)?.text?.toString() }

    @Test
    fun `the author moves the post written in the editor to a stream picked from those that the picker lists under its title`() {
        signIn("move_post_between_streams")
        // Stream 8 is the move target. With stream 4, the picker lists two items.
        content.add(ContentRoutes.STREAMS, mapOf("id" to 8, "name" to "Canteen"))
        val postId = app.writePost(4, "Lunch")
        val activity = postScreen(postId)
        // Waits until the stored tenant config includes the feature before opening the menu, so
        // that the move entry can be picked.
        awaitUntil { core.userPreferences().tenantConfigJson.orEmpty().contains("move_post_between_streams") }
        activity.showMenu()
        pick(R.string.btn_move_post)
        // The move entry starts the picker for a result, and its intent is reused below to build
        // the picker.
        val request = shadowOf(activity).nextStartedActivityForResult

        val picker = Robolectric.buildActivity(MovePostStreamSelectorActivity::class.java, request.intent).setup().get()
        assertEquals(application.getString(R.string.title_move_post_select_stream), picker.findViewById<Toolbar>(R.id.toolbar)!!.title.toString())
        val list = picker.findViewById<RecyclerView>(R.id.items_list)!!
        awaitUntil { list.measure(0, 0); list.layout(0, 0, 320, 2000); list.adapter?.itemCount == 2 }
        (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView as TextView }.single { it.text == "Canteen" }.performClick()
        assertTrue(picker.isFinishing)

        // Robolectric does not pass results between activities by itself, so the picker's result
        // code and intent are handed back to the post screen here.
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The move must reach both the backend, as stream_id 8, and the local post.
        awaitUntil { content.get(ContentRoutes.POSTS, "$postId")!!.get("stream_id").asInt == 8 }
        awaitUntil { core.postDAO().getPostById(postId).blockingGet().streamId == 8 }
    }

    @Test
    fun `the author subscribes to, copies, edits and deletes their post`() {
        signIn()
        val activity = openPost(author = "alice")

        activity.showMenu()
        // An author on a tenant with no features gets exactly these four entries, with no move
        // entry.
        assertEquals(
            listOf(R.string.btn_notifications_on, R.string.btn_copy_url, R.string.btn_edit, R.string.btn_delete).map(application::getString),
            entries(),
        )
        pick(R.string.btn_notifications_on)
        awaitUntil { backendPost()!!.get("subscribed")?.asBoolean == true }

        activity.showMenu()
        pick(R.string.btn_copy_url)
        val clip = application.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        // The copied address is built from the server's host over http, with the post's id 3.
        assertEquals("http://${app.server.host}/posts/3", clip)

        activity.showMenu()
        pick(R.string.btn_edit)
        assertEquals(PostEditorActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        activity.showMenu()
        pick(R.string.btn_delete)
        confirm()
        // Deleting finishes the screen with RESULT_OK after the backend post is gone.
        awaitUntil { activity.isFinishing }
        assertEquals(null, backendPost())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun `an admin reports and blocks another's post, pins it, moves it and removes it`() {
        signIn("users_and_generated_content_blocking", "move_post_between_streams")
        // The role is set before openPost fetches and stores the client config. The admin entries
        // asserted below depend on this.
        ConfigRoutes.user(app.account)["role"] = "admin"
        val activity = openPost(author = "user-2")
        awaitUntil { core.userPreferences().tenantConfigJson.orEmpty().contains("move_post_between_streams") }

        activity.showMenu()
        pick(R.string.btn_report_post)
        confirm()
        awaitUntil { backendPost()!!.get("reported")?.asBoolean == true }

        activity.showMenu()
        pick(R.string.btn_block_post)
        confirm()
        // Blocking a post is checked in local app preferences, not on the backend.
        awaitUntil { 3 in core.appPreferences().blockedPosts }

        activity.showMenu()
        // Admin actions open a second list dialog. pick always works on the latest dialog.
        pick(R.string.btn_admin_actions)
        pick(R.string.btn_pin_post)
        awaitUntil { backendPost()!!.get("sticky")?.asBoolean == true }

        activity.showMenu()
        pick(R.string.btn_admin_actions)
        pick(R.string.btn_move_post)
        // Moving through admin actions starts the same picker for a result as the author's move
        // does.
        assertEquals(MovePostStreamSelectorActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component?.className)

        activity.showMenu()
        pick(R.string.btn_admin_actions)
        pick(R.string.btn_admin_remove_post)
        confirm()
        awaitUntil { activity.isFinishing }
        assertEquals(null, backendPost())
    }
}
