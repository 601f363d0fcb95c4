/*
 * Creates and edits posts on stream 4 through PostEditorActivity and PostEditorViewModel, while
 * the upload worker sends their media in the background. Editor wraps a view model together with
 * its recorded events and current draft, and open builds one. awaitUntil idles the main looper
 * between checks, so both the background work and what it posts to the main thread move on. A new
 * post's draft is stored under post id 0, which awaitUploadedMedium and openScreen look up.
 * pickWith answers a screen that a menu item opens by handing back a chosen result intent.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor

import android.app.Activity
import android.net.NetworkCapabilities
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.MimeTypeMap
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PollOptionRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostDraftRealmModel
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.activities.ImagesActivity
import ch.beekeeper.sdk.ui.adapters.ImagePagerAdapter
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked
import ch.beekeeper.sdk.ui.domains.streams.polls.PollEditorActivity
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.AddMediaToPostDraftUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetFailedMediaDialogUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetMediumTooBigDialogUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.viewmodels.PostEditorViewModel
import ch.beekeeper.sdk.ui.home.SignedInApp
import java.io.File
import java.io.RandomAccessFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.ContentRoutes

/**
 * The post editor, its screen as the app opens it and its view model as the app's UI graph builds
 * it, signed in to the stand-in backend; the uploads that it starts are sent by the app's upload
 * worker under WorkManager.
 */
@RunWith(RobolectricTestRunner::class)
class PostEditorTest {

    private val app = SignedInApp()
    private val application = app.application
    private val account = app.account
    private val content = app.content

    @Before
    fun setUp() {
        // Robolectric's MimeTypeMap starts without extension mappings, so without this line the
        // picked .jpg files would get no image MIME type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        // Stream 4 is the one every editor in this class posts to.
        content.add(ContentRoutes.STREAMS, mapOf("id" to 4, "name" to "News"))
    }

    @After
    fun stop() = app.stop()

    private class Editor(val viewModel: PostEditorViewModel) {
        // The test observer subscribes when Editor is built, before open calls initialize, so
        // every event from initialization on is kept.
        val events = viewModel.events.test()
        val draft: PostDraftRealmModel? get() = viewModel.currentViewState.draft.data
        val dialogId: String? get() = viewModel.currentViewState.dialog.data?.dialogId
        // True once any FinishWithResult event has been emitted, which the retry test waits for
        // after posting.
        val finished get() = events.values().any { it is BaseActivityEvent.FinishWithResult }
    }

    private fun open(postId: Int? = null) = Editor(
        app.ui.uiViewModelProviderFactory().create(PostEditorViewModel::class.java)
    ).apply {
        // 4 is the stream id; a null postId opens a new post.
        viewModel.initialize(4, postId)
        awaitUntil { draft != null }
    }

    private fun awaitUntil(condition: () -> Boolean) {
        // Waits at most twenty seconds, idling the main looper and sleeping 20 ms between checks;
        // the closing assertTrue checks once more, so a timeout fails the test.
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    private fun Editor.selectPhoto(file: File) {
        viewModel.onMediaSelected(listOf(Uri.fromFile(file)))
        // Waits only for the draft to list the medium; the outcome of its upload is awaited
        // separately.
        awaitUntil { draft?.mediumWrappers?.size == 1 }
    }

    /** Waits until the app's upload worker has put the uploaded medium into the stored draft of a new post. */
    private fun awaitUploadedMedium() = awaitUntil {
        // Stream 4 and post id 0: the stored draft of a new post.
        CoreComponentProvider.get(application).postDraftDAO().getPostDraftByIds(4, 0).blockingGet().media.isNotEmpty()
    }

    /** Waits until the app's upload worker has given up on the upload. */
    private fun awaitFailedUpload() = awaitUntil {
        // Any stored upload in FAILED state counts.
        CoreComponentProvider.get(application).fileRepository().getFileUploads(listOf(FileUpload.Status.FAILED)).blockingGet().isNotEmpty()
    }

    /**
     * Only a File in the cache directory; nothing is created until a test writes to it, which the
     * failed-upload test relies on.
     */
    private fun photo(name: String) = File(application.cacheDir, name)

    private fun Editor.click(dialogId: String, button: AlertDialogButtonClicked.Button) =
        viewModel.onDialogEvent(AlertDialogButtonClicked(dialogId, button))

    /** The editor screen as the app opens it, once the draft it edits is stored. */
    private fun openScreen(postId: Int? = null) = Robolectric.buildActivity(
        PostEditorActivity::class.java, PostEditorActivity.IntentBuilder(4, postId).build(application),
    ).setup().get().also {
        // Any exception from the draft lookup counts as not stored yet; post id 0 stands for a new
        // post.
        awaitUntil { runCatching { CoreComponentProvider.get(application).postDraftDAO().getPostDraftByIds(4, postId ?: 0).blockingGet() }.isSuccess }
    }

    private fun Activity.menu(id: Int) {
        findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(id, 0)
        // Lets the work the action posted to the main looper run before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Picks [item] from the menu and hands [result] back from the screen that it opens. */
    private fun Activity.pickWith(item: Int, result: Intent): Intent {
        menu(item)
        // The menu item must have started an activity for a result; that request is taken from the
        // shadow and answered at once with RESULT_OK and the given result.
        val request = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, result)
        // Returned so the caller can check which screen the menu item opened.
        return request.intent
    }

    @Test
    fun `a post is created on the editor screen with a picked photo and a poll, and edited keeping them, its photo's link opening the viewer`() {
        val screen = openScreen()
        val poll = listOf(PollOptionRealmModel(text = "Yes"), PollOptionRealmModel(text = "No"))
        // The intent built for the poll editor is handed back as the result, so the options come
        // back in the same form the poll editor takes them in.
        val pollEditor = screen.pickWith(R.id.menubtn_poll, PollEditorActivity.IntentBuilder(poll).build(application))
        assertEquals(PollEditorActivity::class.java.name, pollEditor.component?.className)
        val photo = photo("lunch.jpg").apply { writeBytes(ByteArray(3_000) { it.toByte() }) }
        // The picked photo comes back as the result's data Uri.
        screen.pickWith(R.id.menubtn_add_media, Intent().setData(Uri.fromFile(photo)))
        // The post is sent only after the photo's upload has put the medium into the stored draft.
        awaitUploadedMedium()
        screen.findViewById<EditText>(R.id.post_title_input)!!.setText("Lunch")
        screen.menu(R.id.menubtn_post)

        awaitUntil { screen.isFinishing }
        // Exactly one post on the backend, which is checked for its title, poll options and media.
        val post = content.list(ContentRoutes.POSTS).single()
        assertEquals("Lunch", post.get("title").asString)
        assertEquals(listOf("Yes", "No"), post.getAsJsonArray("options").map { it.asJsonObject.get("text").asString })
        val medium = account.store("files") { mutableMapOf<Any, Map<String, Any?>>() }.values.single()
        val mediumIds = { post.getAsJsonArray("media").map { it.asJsonObject.get("id").asInt } }
        // The post's only medium id must be the id of the single file that the upload registered.
        assertEquals(listOf((medium["id"] as Number).toInt()), mediumIds())

        // Reopening with the post's id edits that post, whose draft is stored under that id
        // instead of 0.
        val edit = openScreen(post.get("id").asInt)
        val title = edit.findViewById<EditText>(R.id.post_title_input)!!
        awaitUntil { title.text.toString() == "Lunch" }
        title.setText("Lunch at noon")
        edit.menu(R.id.menubtn_post)

        awaitUntil { edit.isFinishing }
        // These read the post object taken before the edit and expect the new title, with the
        // medium list unchanged.
        assertEquals("Lunch at noon", post.get("title").asString)
        assertEquals(listOf((medium["id"] as Number).toInt()), mediumIds())
        // openLink returns a pair; its second part is the intent that starts the image viewer for
        // this post's attachment.
        val link = app.openLink(app.link("/posts/${post.get("id").asInt}/attachments/${medium["id"]}")).second
        val viewer = Robolectric.buildActivity(ImagesActivity::class.java, link).setup().get()
        assertEquals(1, viewer.findViewById<ViewPager>(R.id.beekeeper_image_pager)!!.adapter?.count)
        val page = viewer.supportFragmentManager.fragments.filterIsInstance<ImagePagerAdapter.ImagePageFragment>().single().requireArguments()
        // The medium's url must be one of the page fragment's string arguments.
        assertTrue(medium["url"] in page.keySet().map(page::getString))
    }

    @Test
    fun `a photo above the size limit is removed from the draft`() {
        val editor = open()
        // One byte over MAX_MEDIUM_FILE_SIZE; setLength creates the file at that length without
        // any data being written.
        RandomAccessFile(photo("panorama.jpg"), "rw").use { it.setLength(AddMediaToPostDraftUseCase.MAX_MEDIUM_FILE_SIZE + 1) }
        editor.selectPhoto(photo("panorama.jpg"))
        // The upload is expected to fail on its size, which onPostClicked then reports with the
        // too-big dialog.
        awaitFailedUpload()

        editor.viewModel.onPostClicked()
        awaitUntil { editor.dialogId == GetMediumTooBigDialogUseCase.DIALOG_ID }
        // POSITIVE answers the too-big dialog, which is expected to remove the medium from the
        // draft.
        editor.click(GetMediumTooBigDialogUseCase.DIALOG_ID, AlertDialogButtonClicked.Button.POSITIVE)

        awaitUntil { editor.draft?.mediumWrappers?.isEmpty() == true }
        // Nothing was posted.
        assertTrue(content.list(ContentRoutes.POSTS).isEmpty())
    }

    @Test
    fun `a failed upload keeps the post back until it is retried and sent`() {
        val editor = open()
        val photo = photo("later.jpg")
        // later.jpg does not exist yet, so its upload fails.
        editor.selectPhoto(photo)
        awaitFailedUpload()

        editor.viewModel.onPostClicked()
        awaitUntil { editor.dialogId == GetFailedMediaDialogUseCase.DIALOG_ID }
        // The failed medium holds the post back: the failed-media dialog shows and the backend has
        // no post.
        assertTrue(content.list(ContentRoutes.POSTS).isEmpty())
        // Writing 2,000 bytes now creates the file, so the retry that the positive answer starts
        // can read it.
        photo.writeBytes(ByteArray(2_000) { it.toByte() })
        editor.click(GetFailedMediaDialogUseCase.DIALOG_ID, AlertDialogButtonClicked.Button.POSITIVE)
        awaitUploadedMedium()

        editor.viewModel.onPostClicked()

        awaitUntil { editor.finished }
        // The post carries the one retried medium.
        assertEquals(1, content.list(ContentRoutes.POSTS).single().getAsJsonArray("media").size())
    }
}
