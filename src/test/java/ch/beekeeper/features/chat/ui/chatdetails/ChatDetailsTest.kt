/*
 * Drives the group chat details screen in Robolectric. A signed-in app with two added profiles
 * creates a group chat through the creation view model, waits until the server's group chat routes
 * hold it, and opens ChatDetailsActivity for that chat. One test lays out the member list with
 * native graphics and checks the names and where the admin badge sits. The other adds a member
 * through AddChatMemberActivity, then renames, mutes, archives and leaves the chat, checking the
 * server's group record, the stored chat state and the analytics events captured by a recording
 * plugin. Each test stops the app afterwards.
 */
package ch.beekeeper.features.chat.ui.chatdetails

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.ui.SignedInChatApp
import ch.beekeeper.features.chat.ui.chatdetails.viewmodels.ChatDetailsViewModel
import ch.beekeeper.features.chat.ui.groupcreation.viewmodels.GroupChatCreationViewModel
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.ui.dialogs.configs.MenuDialogConfig
import ch.beekeeper.sdk.ui.dialogs.events.MenuItemSelected
import ch.beekeeper.sdk.ui.utils.localization.TextLocalizable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.ChatRoutes
import kotlin.time.Duration
import ly.iterative.itly.DestinationsOptions
import ly.iterative.itly.Environment
import ly.iterative.itly.Event
import ly.iterative.itly.Itly
import ly.iterative.itly.Options
import ly.iterative.itly.Plugin
import ly.iterative.itly.ValidationOptions
import kotlin.time.Duration.Companion.hours

/**
 * A group chat's details screen as the app opens it, against the stand-in backend and chat server.
 */
@RunWith(RobolectricTestRunner::class)
class ChatDetailsTest {

    /**
     * user-1, the signed-in creator, gets no profile here, so the test expects its row to read
     * user-1.
     */
    private val app = SignedInChatApp().apply {
        addProfile("user-2", "Anna Berg")
        addProfile("user-3", "Bob Frei")
    }

    /**
     * Loads the analytics library for this test instance with a plugin that appends each tracked
     * event to this list, and sets validation to error on invalid events.
     */
    private val tracked = mutableListOf<Event>().also { tracked ->
        val recorder = object : Plugin("recording") {
            override fun track(userId: String?, event: Event) {
                tracked += event
            }
        }
        Itly.load(DestinationsOptions(), Options(environment = Environment.DEVELOPMENT, plugins = listOf(recorder), validation = ValidationOptions(disabled = false, errorOnInvalid = true)))
    }

    @After
    fun stop() = app.stop()

    /** The dialog that a click on [button] shows. */
    private fun dialogOf(button: Button): AlertDialog {
        // This is read before the click so that the wait below can tell the new dialog from one
        // shown earlier, for example the rename dialog when the leave dialog is awaited.
        val shown = ShadowDialog.getLatestDialog()
        button.performClick()
        // The dialog can appear only after background work, so the wait lasts until a different
        // dialog is showing.
        app.idleUntil { ShadowDialog.getLatestDialog().let { it != null && it !== shown && it.isShowing } }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** The details of a group chat "Team" that the app made with [userIds]. */
    private fun openDetails(vararg userIds: String): Pair<ChatRoutes.GroupChat, ChatDetailsActivity> = with(app) {
        // Creates the chat the way the creation screen does, through the chat graph's view model
        // factory.
        val creation = chat.chatViewModelProviderFactory().create(GroupChatCreationViewModel::class.java)
        creation.onTitleChanged("Team")
        userIds.forEach(creation::onUserClicked)
        creation.onCreateButtonClicked()
        val groupChats = ChatRoutes.groupChats(server)
        // The map is polled on each check, so the wait ends once the server has handled the create
        // request.
        idleUntil { groupChats.isNotEmpty() }
        // single() requires this test's chat to be the only group chat on the server.
        val groupChat = groupChats.values.single()
        groupChat to open(ChatDetailsActivity::class.java, ChatDetailsActivity.IntentBuilder(ChatId.GroupChatId(groupChat.id)).build(application))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `drawn once, the details show each member's row with their name, and the admin's badge under the name`() = with(app) {
        val (_, activity) = openDetails("user-2", "user-3")
        val members = activity.findViewById<RecyclerView>(R.id.chat_details_members)!!
        // Three rows: the creator plus the two picked users.
        idleUntil { members.adapter!!.itemCount == 3 }
        // Advances the main looper by a second so that posted layout work runs before the view
        // positions are compared.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        listOf("user-1", "Anna Berg", "Bob Frei").forEach { name ->
            assertTrue(name, views(members).any { it is TextView && it.text.toString() == name && shows(it) })
        }
        // The creator, an admin with no name extension.
        val badge = views(members).single { it.id == R.id.group_member_admin_badge && it.isShown }
        // The badge is compared with the name view in its own row, so it must start at or below
        // the name's bottom edge.
        assertTrue(badge.top >= (badge.parent as View).findViewById<View>(R.id.group_member_display_name)!!.bottom)
    }

    @Test
    fun `a group chat shows its members, takes a new member, and is renamed, muted, archived and left`() = with(app) {
        val (groupChat, activity) = openDetails("user-2")
        val chatId = ChatId.GroupChatId(groupChat.id)
        val members = activity.findViewById<RecyclerView>(R.id.chat_details_members)!!
        // Two rows: the creator and user-2.
        idleUntil { members.adapter!!.itemCount == 2 }

        // A member picked from the search results joins the chat.
        activity.findViewById<Button>(R.id.chat_details_add_members)!!.performClick()
        // The add button starts the picker for a result; the test opens that intent itself and
        // hands the picker's result back later.
        val addMembers = shadowOf(activity).nextStartedActivityForResult
        val picker = open(AddChatMemberActivity::class.java, addMembers.intent)
        picker.findViewById<EditText>(R.id.user_search_input)!!.setText("bob")
        val results = picker.findViewById<RecyclerView>(R.id.items_list)!!
        assertEquals(listOf("Bob Frei"), results.rowTexts(1))
        results.row(0).performClick()
        picker.findViewById<Button>(R.id.user_picker_done)!!.performClick()
        idleUntil { picker.isFinishing }
        // Delivers the picker's result intent to the details screen, which then adds user-3 to the
        // chat.
        shadowOf(activity).receiveResult(addMembers.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        idleUntil { members.adapter!!.itemCount == 3 }
        assertEquals(setOf("user-1", "user-2", "user-3"), groupChat.members.keys)

        val rename = dialogOf(activity.findViewById<Button>(R.id.chat_details_rename)!!)
        rename.findViewById<EditText>(R.id.group_chat_rename_textbox)!!.setText("Night shift")
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { groupChat.title == "Night shift" }

        val viewModel = activity.viewModel<ChatDetailsViewModel>()
        // The mute is sent straight to the view model as the mute menu's selection event, with a
        // one-hour duration.
        viewModel.onDialogEvent(MenuItemSelected("mute_chat", MenuDialogConfig.Action<Duration, String>(label = TextLocalizable("1 h"), type = 1.hours)))
        activity.findViewById<Button>(R.id.chat_details_archive)!!.performClick()
        // Mute and archive both finish in the background, so the wait lasts until the view state
        // shows both.
        idleUntil { viewModel.currentViewState.chatState.run { isMuted && isArchived } }
        val state = service.inboxRepository.fetchChatState(chatId).blockingGet()
        // The chat state is read back from the inbox repository, and mutedUntil must lie in the
        // future.
        assertTrue(state.archive && state.mutedUntil!!.time > System.currentTimeMillis())
        // The creator opened the screen, so the opening event carries Admin true.
        assertEquals(true, tracked.single { it.name == "Chat Info Window Opened" }.properties["Admin"])
        assertEquals("Chat Info Window", tracked.single { it.name == "Chat Archived" }.properties["Triggered From"])

        dialogOf(activity.findViewById<Button>(R.id.chat_details_leave)!!).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { activity.isFinishing }
        // Leaving removes user-1, the signed-in user, from the server's member set.
        assertEquals(setOf("user-2", "user-3"), groupChat.members.keys)
    }
}
