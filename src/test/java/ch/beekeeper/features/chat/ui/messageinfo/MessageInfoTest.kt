package ch.beekeeper.features.chat.ui.messageinfo

import android.widget.TextView
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.ui.chat.SignedInChat
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.OutgoingMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageInfoTest {

    private val chat = SignedInChat()

    @After
    fun stop() = chat.stop()

    @Test
    fun `a sent message's info tells who received it and who read it`() = with(chat) {
        connect()
        val other = otherUser()
        val user1 = jids.getJIDForUserId("user-1")
        val received = first(other.incomingMessages)
        service.messageRepository.sendMessageToUser("user-2", OutgoingMessage("own-1", "Hi")).blockingAwait()
        awaitOnMainThread { received() != null }
        other.markMessagesAsRead(user1, false, mapOf("own-1" to user1), "own-1")
        // The screen fetches the receipts once, after the server has both markers.
        awaitOnMainThread {
            service.messageRepository.fetchMessageDetails(ChatId.UserChatId("user-2"), "own-1").blockingGet()
                .let { it.readBy.isNotEmpty() && it.deliveredTo.isNotEmpty() }
        }

        val intent = MessageInfoActivity.IntentBuilder(ChatId.UserChatId("user-2"), "own-1").build(application)
        val screen = Robolectric.buildActivity(MessageInfoActivity::class.java, intent).setup().get()

        val readBy = screen.findViewById<TextView>(R.id.message_info_read_by)!!
        val deliveredTo = screen.findViewById<TextView>(R.id.message_info_delivered_to)!!
        // Under its label, each tells the one receipt of user-2 with its time.
        awaitOnMainThread { readBy.text.lines().size == 2 && deliveredTo.text.lines().size == 2 }
        assertEquals("Hi", screen.findViewById<TextView>(R.id.message_info_message)!!.text.toString())
    }
}
