/*
 * Sends "s1" from the signed-in user-1 to user-2, has user-2's own session mark it read, and waits
 * until the app's repository lists a reader. Only then does it open the message info screen and
 * check that the screen shows the message text and the reader's display name.
 */
package ch.beekeeper.features.chat.ui.messageinfo

import android.view.View
import android.widget.TextView
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.ui.SignedInChatApp
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.OutgoingMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The message info screen as the chat screen opens it, with the receipts of the stand-in chat server.
 */
@RunWith(RobolectricTestRunner::class)
class MessageInfoTest {

    private val app = SignedInChatApp()

    @After
    fun stop() = app.stop()

    @Test
    fun `a sent message shows its text and who read it`() = with(app) {
        addProfile("user-2", "Anna Berg")
        val anna = otherUser("user-2")
        val chatId = ChatId.UserChatId("user-2")
        service.messageRepository.sendMessageToUser("user-2", OutgoingMessage("s1", "Hello Anna")).blockingAwait()
        // user-2's session sends the read receipt to user-1's address, so it reaches the app
        // through the chat server and not through a local write.
        anna.markMessageAsRead(jids.getJIDForUserId("user-1"), false, "s1", null).blockingAwait()
        // The screen opens only after the repository's details for "s1" already contain the
        // reader.
        idleUntil { service.messageRepository.fetchMessageDetails(chatId, "s1").blockingGet().readBy.isNotEmpty() }

        val activity = open(MessageInfoActivity::class.java, MessageInfoActivity.IntentBuilder(chatId, "s1").build(application))

        val readBy = activity.findViewById<TextView>(R.id.message_info_read_by)!!
        // The read-by row is read only once it is visible, because the screen fills it after
        // opening rather than at once.
        idleUntil { readBy.visibility == View.VISIBLE }
        assertEquals("Hello Anna", activity.findViewById<TextView>(R.id.message_info_message)!!.text.toString())
        // The row's full text is the failure message, so a mismatch shows what was actually
        // rendered.
        assertTrue(readBy.text.toString(), readBy.text.contains("Anna Berg"))
    }
}
