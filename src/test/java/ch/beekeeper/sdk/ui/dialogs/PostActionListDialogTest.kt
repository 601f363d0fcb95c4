package ch.beekeeper.sdk.ui.dialogs

import android.app.Activity
import android.content.ClipboardManager
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.MovePostStreamSelectorActivity
import ch.beekeeper.sdk.ui.activities.StreamPostActivity
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.PostEditorActivity
import ch.beekeeper.sdk.ui.home.SignedInApp
import ch.beekeeper.sdk.ui.utils.LoadingIndicator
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
 * A post's "…" menu on the post screen, with its members from the app's UI graph, signed in to the
 * stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class PostActionListDialogTest {

    private val application = RuntimeEnvironment.getApplication()
    private val core = CoreComponentProvider.get(application)
    private var signedIn: SignedInApp? = null
    private val app get() = signedIn!!
    private val content get() = app.content

    /** Signs the user in on a tenant with the [features] switched on. */
    private fun signIn(vararg features: String) {
        signedIn = SignedInApp(features = features.associateWith { true })
        content.add(ContentRoutes.STREAMS, mapOf("id" to 4, "name" to "News"))
    }

    @After
    fun stop() {
        signedIn?.stop()
    }

    /** The post screen of a post by [author], which the app has stored with the signed-in user. */
    private fun openPost(author: String): Pair<StreamPostActivity, StreamPostActivityActionListDialog> {
        core.configRepository().run { storeClientConfig(fetchClientConfig().blockingGet()).blockingAwait() }
        content.add(ContentRoutes.POSTS, mapOf("id" to 3, "stream_id" to 4, "user_id" to author, "title" to "Lunch"))
        core.postDAO().createOrUpdatePost(PostRealmModel().apply { id = 3; streamId = 4; userId = author; title = "Lunch" }).blockingAwait()
        val activity = Robolectric.buildActivity(StreamPostActivity::class.java).setup().get()
        return activity to StreamPostActivityActionListDialog(activity, 3, LoadingIndicator()) { null }
    }

    private fun awaitUntil(condition: () -> Boolean) = assertTrue(app.awaitUntil(condition))

    private fun shownDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun entries() = shownDialog().listView.adapter.let { list -> (0 until list.count).map { list.getItem(it).toString() } }

    /** Picks the entry with the text [label] in the shown menu. */
    private fun pick(label: Int) {
        val position = entries().indexOf(application.getString(label))
        shownDialog().listView.performItemClick(null, position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun confirm() {
        shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun backendPost() = content.get(ContentRoutes.POSTS, "3")

    @Test
    fun `the author subscribes to, copies, edits and deletes their post`() {
        signIn()
        val (activity, menu) = openPost(author = "alice")

        menu.showIfPossible()
        assertEquals(
            listOf(R.string.btn_notifications_on, R.string.btn_copy_url, R.string.btn_edit, R.string.btn_delete).map(application::getString),
            entries(),
        )
        pick(R.string.btn_notifications_on)
        awaitUntil { backendPost()!!.get("subscribed")?.asBoolean == true }

        menu.showIfPossible()
        pick(R.string.btn_copy_url)
        val clip = application.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertEquals("http://${app.server.host}/posts/3", clip)

        menu.showIfPossible()
        pick(R.string.btn_edit)
        assertEquals(PostEditorActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        menu.showIfPossible()
        pick(R.string.btn_delete)
        confirm()
        awaitUntil { activity.isFinishing }
        assertEquals(null, backendPost())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun `an admin reports and blocks another's post, pins it, moves it and removes it`() {
        signIn("users_and_generated_content_blocking", "move_post_between_streams")
        ConfigRoutes.user(app.account)["role"] = "admin"
        val (activity, menu) = openPost(author = "user-2")
        awaitUntil { core.userPreferences().tenantConfigJson.orEmpty().contains("move_post_between_streams") }

        menu.showIfPossible()
        pick(R.string.btn_report_post)
        confirm()
        awaitUntil { backendPost()!!.get("reported")?.asBoolean == true }

        menu.showIfPossible()
        pick(R.string.btn_block_post)
        confirm()
        awaitUntil { 3 in core.appPreferences().blockedPosts }

        menu.showIfPossible()
        pick(R.string.btn_admin_actions)
        pick(R.string.btn_pin_post)
        awaitUntil { backendPost()!!.get("sticky")?.asBoolean == true }

        menu.showIfPossible()
        pick(R.string.btn_admin_actions)
        pick(R.string.btn_move_post)
        assertEquals(MovePostStreamSelectorActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component?.className)

        menu.showIfPossible()
        pick(R.string.btn_admin_actions)
        pick(R.string.btn_admin_remove_post)
        confirm()
        awaitUntil { activity.isFinishing }
        assertEquals(null, backendPost())
    }
}
