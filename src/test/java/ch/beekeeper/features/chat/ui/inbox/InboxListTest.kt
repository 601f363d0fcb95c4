/*
 * Exercises the chats inbox with view models from the app's chat graph. Each test signs in, with
 * the inbox filter tenant feature where needed, after user-2 and user-3 have each sent one
 * message. It then acts on a selection and checks both the shown chat ids and the chat state that
 * the inbox repository reads back. onSelected copies the toolbar: it long-clicks a chat, waits
 * until that chat is the only one selected, then sends the action. shownChats waits for a count
 * but returns whatever is shown if the wait fails, so mismatches surface in the assertions.
 */
package ch.beekeeper.features.chat.ui.inbox

import android.view.View
import android.widget.EditText
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.lifecycle.ViewModelProvider
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.ui.SignedInChatApp
import ch.beekeeper.features.chat.ui.groupcreation.viewmodels.GroupChatCreationViewModel
import ch.beekeeper.features.chat.ui.inbox.models.Unread
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ArchiveViewModel
import ch.beekeeper.features.chat.ui.inbox.viewmodels.BaseInboxViewModel
import ch.beekeeper.features.chat.ui.inbox.viewmodels.InboxViewModel
import ch.beekeeper.features.chat.ui.inbox.views.InboxActionToolbar
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.OutgoingMessage
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.activities.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.ChatRoutes
import standin.backend.ContentRoutes
import standin.xmpp.ChatServer

/**
 * The inbox of the chats tab, with its view model from the app's chat graph, against the stand-in
 * chat server: user-2 and user-3 wrote to the signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class InboxListTest {

    /**
     * Each test must call signedIn first, since stop reads this after the test.
     */
    private lateinit var app: SignedInChatApp
    private val user2 = ChatId.UserChatId("user-2")
    private val user3 = ChatId.UserChatId("user-3")

    @After
    fun stop() = app.stop()

    private fun signedIn(vararg tenantFeatures: String) {
        app = SignedInChatApp(tenantFeatures.toList()).apply {
            // Each other user sends one message, so the inbox starts with two one-on-one chats.
            sendFrom(otherUser("user-2"), "user-2", "m2", "hello")
            sendFrom(otherUser("user-3"), "user-3", "m3", "hi there")
        }
    }

    /** Selects [chatId] and applies [action] to the selection, as the toolbar does. */
    private fun BaseInboxViewModel.onSelected(chatId: ChatId, action: InboxActionToolbar.UserEvent) {
        onInboxItemLongClicked(chatId)
        // The action applies to the whole selection, so the wait lasts until this chat is the only
        // one selected.
        app.idleUntil { currentViewState.inboxItems.data.filter { it.isSelected }.map { it.chatId } == listOf(chatId) }
        onToolbarEvent(action)
    }

    private fun inbox() = app.chat.chatViewModelProviderFactory().create(InboxViewModel::class.java)

    /** The chats shown once [count] are, or else after a while. */
    private fun BaseInboxViewModel.shownChats(count: Int): List<ChatId> {
        // A timed-out wait is swallowed, so the assertion that follows reports the shown list
        // instead of a timeout.
        runCatching { app.idleUntil { currentViewState.inboxItems.data.size == count } }
        return currentViewState.inboxItems.data.map { it.chatId }
    }

    @Test
    fun `the inbox lists the chats from the server and archives the selected one there, which the archive then lists`() {
        signedIn()
        val inbox = inbox()
        assertEquals(setOf(user2, user3), inbox.shownChats(2).toSet())

        inbox.onInboxItemLongClicked(user2)
        // Archive is sent only once the toolbar offers it for the selection.
        app.idleUntil { inbox.currentViewState.toolbarActions.data?.archive == true }
        inbox.onToolbarEvent(InboxActionToolbar.UserEvent.ArchiveClicked)

        assertEquals(listOf(user3), inbox.shownChats(1))
        // The list changes before the server state does, so the state is polled until archive is
        // set.
        app.idleUntil { app.service.inboxRepository.fetchChatState(user2).blockingGet().archive }
        val archive = app.chat.chatViewModelProviderFactory().create(ArchiveViewModel::class.java)
        assertEquals(listOf(user2), archive.shownChats(1))
    }

    @Test
    fun `with the inbox filters, a chat marked as read leaves the list that the unread filter keeps`() {
        signedIn("chats_inbox_filter")
        val inbox = inbox()
        assertEquals(setOf(user2, user3), inbox.shownChats(2).toSet())
        inbox.onSelected(user3, InboxActionToolbar.UserEvent.MarkAsReadClicked)
        app.idleUntil { app.service.inboxRepository.fetchChatState(user3).blockingGet().read }

        // Only user-2's chat is still unread, so the Unread filter keeps just that one.
        inbox.onInboxFiltersChanged(listOf(Unread))

        assertEquals(listOf(user2), inbox.shownChats(1))
    }

    @Test
    fun `muting and marking as unread from the selection reach the server`() {
        signedIn()
        val inbox = inbox()
        inbox.shownChats(2)

        inbox.onSelected(user2, InboxActionToolbar.UserEvent.MuteClicked)
        app.idleUntil { app.service.inboxRepository.fetchChatState(user2).blockingGet().mutedUntil != null }
        inbox.onSelected(user3, InboxActionToolbar.UserEvent.MarkAsReadClicked)
        app.idleUntil { app.service.inboxRepository.fetchChatState(user3).blockingGet().read }
        inbox.onSelected(user3, InboxActionToolbar.UserEvent.MarkAsUnreadClicked)
        app.idleUntil { !app.service.inboxRepository.fetchChatState(user3).blockingGet().read }
    }

    @Test
    fun `with the inbox filters, a search typed in the inbox right after its Unread filter is cleared finds the chat whose user's profile comes after it`() {
        signedIn("chats_inbox_filter")
        // Profiles are added after sign-in so that the search can match user names.
        app.addProfile("user-2", "Greta Holm")
        app.addProfile("user-3", "Carl Dunn")
        // A group chat with Carl, who writes in it.
        val creation = app.chat.chatViewModelProviderFactory().create(GroupChatCreationViewModel::class.java)
        creation.onTitleChanged("Holm rota")
        creation.onUserClicked("user-3")
        creation.onCreateButtonClicked()
        val groupChats = ChatRoutes.groupChats(app.server)
        app.idleUntil { groupChats.isNotEmpty() }
        val group = ChatId.GroupChatId(groupChats.keys.single())
        // user-3 posts in the group so that it reaches the inbox with a message.
        app.otherUser("user-3").sendMessage(app.jids.getJID(group), true, OutgoingMessage("m4", "rota")).blockingAwait()
        app.idleUntil { app.service.inboxRepository.getInboxItems().blockingGet().any { it.chatId == group } }
        // The stand-in answers no profile request while the test holds its content: Greta's profile reaches the
        // device only after the search is typed.
        val inbox = synchronized(ContentRoutes.content(app.account)) {
            inbox().onSelected(user2, InboxActionToolbar.UserEvent.MarkAsReadClicked)
            app.idleUntil { app.service.inboxRepository.fetchChatState(user2).blockingGet().read }
            // The home screen's Chats tab, as the user opens it.
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            val navigation = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
            // Picks the second menu item; the wait below finds the tab by its child InboxFragment
            // having a view.
            navigation.selectedItemId = navigation.menu.getItem(1).itemId
            app.idleUntil { home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is InboxFragment && it.view != null } }
            val screen = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<InboxFragment>().single()
            // Takes the view model from the fragment with the fragment's own factory, so the test
            // sees the screen's instance and not a new one.
            val inbox = ViewModelProvider(screen, screen.viewModelFactory)[InboxViewModel::class.java]
            // Three chats: user-2, user-3 and the group.
            inbox.shownChats(3)

            screen.requireView().findViewById<View>(R.id.filter_icon)!!.performClick()
            // After the filter icon is clicked the list keeps user-3 and the group, because user-2
            // was marked read.
            assertEquals(setOf(user3, group), inbox.shownChats(2).toSet())
            // The chip's close icon, then the search field.
            val chips = app.views(screen.requireView().findViewById(R.id.active_filters)!!).filterIsInstance<RootForTest>().single()
            // The chips are composed, so the close icon is found as the single semantics node with
            // a click action, once one exists.
            app.idleUntil { chips.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).any { SemanticsActions.OnClick in it.config } }
            chips.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).single { SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!()
            screen.requireView().findViewById<EditText>(R.id.filter_input)!!.setText("holm")
            // Without Greta's profile, holm matches only the group, by its title.
            assertEquals(listOf(group), inbox.shownChats(1))
            inbox
        }

        // Once the lock is released Greta's profile arrives and the same search also matches
        // user-2, while user-3 stays out.
        assertEquals(setOf(user2, group), inbox.shownChats(2).toSet())
    }

    @Test
    fun `with the inbox filters, an action that the server does not get is undone, and the user is told`() {
        // With the filters the list shows what the sync stored, and no fetch of its own replaces it.
        signedIn("chats_inbox_filter")
        val inbox = inbox()
        inbox.shownChats(2)
        // Records the view model's events from this point on.
        val events = inbox.events.test()
        // Stops the chat server at the app's host and waits until the app sees the connection
        // drop, so the archive cannot reach the server.
        ChatServer.at(app.server.host)!!.stop()
        app.idleUntil { !app.chat.xmppConnectionMonitor().isConnected }

        inbox.onSelected(user2, InboxActionToolbar.UserEvent.ArchiveClicked)

        // The failed archive is reported to the user as a snackbar event.
        app.idleUntil { events.values().any { it is BaseActivityEvent.ShowSnackbar } }
        assertEquals(setOf(user2, user3), inbox.shownChats(2).toSet())
        // The stored inbox item shows user-2's chat as not archived, matching the list that still
        // shows both chats.
        assertFalse(app.service.inboxRepository.getInboxItem(user2).blockingGet()!!.isArchived)
    }
}
