/*
 * Drives the one-on-one and group chat creation screens for a signed-in app that holds three
 * profiles. The tests check the chat link that each screen opens and, for group chats, the chat
 * that the server stores. Both screens end by starting an activity for a chat link, so openedLink
 * polls for started activities and returns the link's path, and createGroup looks up the group by
 * the id in that path.
 */
package ch.beekeeper.features.chat.ui.creation

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.ui.SignedInChatApp
import ch.beekeeper.features.chat.ui.groupcreation.GroupChatCreationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.ChatRoutes

/**
 * Starting chats from the chat creation screens as the app opens them, picking users from the
 * stand-in backend's directory.
 */
@RunWith(RobolectricTestRunner::class)
class ChatCreationTest {

    /**
     * The search for ann lists only Anna Berg, so user-1 is left out of the pickable users even
     * though it has a matching profile.
     */
    private val app = SignedInChatApp().apply {
        addProfile("user-1", "Anna Self")
        addProfile("user-2", "Anna Berg")
        addProfile("user-3", "Bob Frei")
    }

    @After
    fun stop() = app.stop()

    private fun openedLink(): String {
        var started: Intent? = null
        // Keeps the last non-null intent across polls, because nextStartedActivity removes each
        // intent it returns.
        app.idleUntil { started = shadowOf(app.application).nextStartedActivity ?: started; started != null }
        // Only the path is returned, for example /chats/user/user-2.
        return started!!.data!!.path!!
    }

    @Test
    fun `a user found by the search opens the one-on-one chat with them`() = with(app) {
        val activity = open(ChatCreationActivity::class.java, ChatCreationActivity.IntentBuilder().build(application))
        activity.findViewById<EditText>(R.id.user_search_input)!!.setText("ann")
        val list = activity.findViewById<RecyclerView>(R.id.items_list)!!
        assertEquals(listOf("Anna Berg"), list.rowTexts(1))

        list.row(0).performClick()

        assertEquals("/chats/user/user-2", openedLink())
    }

    private fun createGroup(title: String) = with(app) {
        val activity = open(GroupChatCreationActivity::class.java, GroupChatCreationActivity.IntentBuilder().build(application))
        activity.findViewById<EditText>(R.id.group_chat_creation_title)!!.setText(title)
        val list = activity.findViewById<RecyclerView>(R.id.items_list)!!
        // Both other users are listed, in this order, before any pick.
        assertEquals(listOf("Anna Berg", "Bob Frei"), list.rowTexts(2))
        list.row(0).performClick()
        list.row(1).performClick()

        activity.findViewById<Button>(R.id.user_picker_done)!!.performClick()

        // The group id is whatever follows /chats/group/ in the opened path; getValue throws if
        // the server holds no chat with that id.
        ChatRoutes.groupChats(server).getValue(openedLink().removePrefix("/chats/group/"))
    }

    @Test
    fun `a group chat is made on the server with its title and the picked users, then opened`() {
        val created = createGroup("Night shift")
        assertEquals("Night shift", created.title)
        // The creator joins the members alongside the two picked users.
        assertEquals(setOf("user-1", "user-2", "user-3"), created.members.keys)
    }

    @Test
    fun `a group chat with a blank title is titled with its members' names`() {
        // The signed-in user's name on the stand-in is its id.
        assertEquals("user-1, Anna Berg, Bob Frei", createGroup(" ").title)
    }
}
