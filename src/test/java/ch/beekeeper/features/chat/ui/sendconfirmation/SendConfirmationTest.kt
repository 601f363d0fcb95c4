/*
 * Opens the send-files and send-photos screens with intents built as the chat screen builds them,
 * for a one-on-one chat with user-2. It confirms each screen through the shared app helper and
 * reads the result intent back as the upload ids and the caption. Each upload id is then looked up
 * in the core file repository, which shows that the picked file was registered under its own name.
 * The files case also completes a typed mention from the view model's suggestions before
 * confirming.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.widget.EditText
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.ui.SignedInChatApp
import ch.beekeeper.features.chat.ui.sendconfirmation.files.SendFilesConfirmationActivity
import ch.beekeeper.features.chat.ui.sendconfirmation.files.viewmodels.SendFilesConfirmationViewModel
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.SendPhotoConfirmationActivity
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The send-files and send-photos screens as the chat screen opens them: the picked files are
 * registered for upload, and confirming hands their uploads and the caption back to the chat.
 */
@RunWith(RobolectricTestRunner::class)
class SendConfirmationTest {

    private val app = SignedInChatApp(listOf("chats_mentions")).apply { addProfile("user-2", "Anna Berg") }
    private val chatId = ChatId.UserChatId("user-2")

    @After
    fun stop() = app.stop()

    /**
     * Turns the result intent into upload ids and caption. The ids are force-unwrapped, so a
     * result without them fails here, while a missing caption comes back as null.
     */
    private fun confirm(activity: Activity, caption: String?): Pair<List<String>, String?> = app.confirmSend(activity, caption).let { result ->
        result.getStringArrayListExtra(SendFilesConfirmationActivity.RESULT_FILE_UPLOAD_IDS)!! to
            result.getStringExtra(SendFilesConfirmationActivity.RESULT_CAPTION)
    }

    @Test
    fun `confirmed files go back to the chat as their uploads with the caption and its mention`() = with(app) {
        // Only the file name is asserted later; the content merely gives the file a PDF header and
        // a non-empty body.
        val file = File(application.cacheDir, "plan.pdf").apply { writeText("%PDF-1.4 plan") }
        val intent = SendFilesConfirmationActivity.IntentBuilder(chatId, listOf(Uri.fromFile(file)), null, null).build(application)

        val activity = open(SendFilesConfirmationActivity::class.java, intent)
        // A mention typed into the caption is completed from the chat's suggestions.
        activity.findViewById<EditText>(R.id.send_confirmation_caption)!!.append("The plan @ann")
        val viewModel = activity.viewModel<SendFilesConfirmationViewModel>()
        // Typing "@ann" starts a suggestion search that finishes asynchronously, so the selection
        // waits until "Anna Berg" is in the list.
        idleUntil { viewModel.currentViewState.mentionsSuggestions.list.any { it.text == "Anna Berg" } }
        // The selection passes the user id, which is what the caption is later checked for.
        viewModel.onMentionSuggestionSelected("user-2", "Anna Berg")

        // A null caption leaves the text typed into the caption field, mention included, as what
        // is confirmed.
        val (uploadIds, caption) = confirm(activity, null)

        assertEquals("plan.pdf", core.fileRepository().getFileUpload(uploadIds.single()).blockingGet().fileName)
        // The confirmed caption holds both the typed text and "user-2", so the mention travels as
        // the user's id and not only as the shown name.
        assertTrue(caption, caption!!.contains("The plan") && caption.contains("user-2"))
    }

    @Test
    fun `confirmed photos go back to the chat as their uploads with the caption`() = with(app) {
        val photo = File(application.cacheDir, "team.png")
        // A 4 by 4 pixel image is encoded as a real PNG so that the photo screen gets a file it
        // can decode.
        photo.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = SendPhotoConfirmationActivity.IntentBuilder(chatId, listOf(Uri.fromFile(photo)), null, null).build(application)

        // Here the caption goes through the confirm helper instead of being typed into the screen.
        val (uploadIds, caption) = confirm(open(SendPhotoConfirmationActivity::class.java, intent), "Team photo")

        assertEquals("team.png", core.fileRepository().getFileUpload(uploadIds.single()).blockingGet().fileName)
        assertTrue(caption!!.contains("Team photo"))
    }
}
