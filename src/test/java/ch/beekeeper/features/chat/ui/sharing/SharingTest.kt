/*
 * Builds a multi-item share intent, as another app would send it, with one text and two content
 * URIs, and opens the sharing screen with it. Picking the inbox's first chat must replace the
 * screen's fragment with a chat fragment. That fragment's arguments are expected to carry the chat
 * id, the shared text and the exact URI list.
 */
package ch.beekeeper.features.chat.ui.sharing

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.ui.SignedInChatApp
import ch.beekeeper.features.chat.ui.chat.ChatFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What another app shares goes to the chat that the user picks from the inbox, as Android opens the
 * sharing screen, against the stand-in chat server.
 */
@RunWith(RobolectricTestRunner::class)
class SharingTest {

    private val app = SignedInChatApp()

    @After
    fun stop() = app.stop()

    @Test
    fun `shared text and files open the picked chat with them`() = with(app) {
        // A message from user-2 gives the inbox a chat to pick, so it becomes row 0.
        sendFrom(otherUser("user-2"), "user-2", "m2", "hello")
        val files = arrayListOf(Uri.parse("content://files/a.pdf"), Uri.parse("content://files/b.pdf"))
        val share = Intent(Intent.ACTION_SEND_MULTIPLE).setClass(application, SharingActivity::class.java)
            .putExtra(Intent.EXTRA_TEXT, "Look at this").putParcelableArrayListExtra(Intent.EXTRA_STREAM, files)
        val activity = open(SharingActivity::class.java, share)

        // The chat fragment is swapped in asynchronously after the click, hence the wait before
        // its arguments are read.
        activity.findViewById<RecyclerView>(R.id.items_list)!!.row(0).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is ChatFragment }

        val chat = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireArguments()
        // The user chat id travels in its string form, "user/" followed by the user id.
        assertEquals("user/user-2", chat.getString("chat_id"))
        assertEquals("Look at this", chat.getString("text_to_share"))
        // The untyped getParcelableArrayList is deprecated on newer Android versions; the
        // suppression only silences that warning.
        @Suppress("DEPRECATION")
        assertEquals(files, chat.getParcelableArrayList<Uri>("files_to_share"))
    }
}
