package ch.beekeeper.features.chat.ui.mentions

import ch.beekeeper.app.deviceOnline
import ch.beekeeper.features.chat.ui.SignedInChatApp
import ch.beekeeper.features.chat.ui.chat.ChatActivity
import ch.beekeeper.features.chat.ui.chat.viewmodels.ChatViewModel
import ch.beekeeper.features.chat.ui.chat.views.MentionSuggestionsView
import ch.beekeeper.sdk.core.domains.profiles.ProfileQueries
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * The mention suggestions of the chat screen as the app opens it for a chat with "user-2", its view model from the
 * chat graph, against the stand-in backend's users.
 */
@RunWith(RobolectricTestRunner::class)
class MentionSuggestionsTest {

    private val chat = SignedInChatApp(listOf("chats_mentions"))

    @After
    fun stop() = chat.stop()

    private fun ActivityController<ChatActivity>.suggestionsFor(query: String) = with(chat) {
        val viewModel = get().viewModel<ChatViewModel>()
        type("@$query")
        val shown = { viewModel.currentViewState.mentionsSuggestions.takeIf { !it.isLoadingItems && it.suggestions.isNotEmpty() } }
        idleUntil(10_000) { shown() != null }
        shown()!!.suggestions
    }

    private fun filteredProfileIds() = chat.core.realmFactory().createInstance().use { realm ->
        ProfileQueries.getOrderedProfiles(realm).findAll().map { it.userId }
    }

    @Test
    fun `in a one-on-one chat the directory's users matching the query are suggested without the current user, and a pick keeps the user's id`() = with(chat) {
        // Online on a mobile network, so that the chat's sync, which waits for an unmetered one, stays out of the test.
        deviceOnline(application, metered = true)
        addProfile("user-1", "Anna Self")
        addProfile("user-2", "Anna Berg")
        addProfile("user-3", "Bob Frei")
        val screen = openChat()

        assertEquals(listOf("Anna Berg"), screen.suggestionsFor("ann").map { it.text })
        assertEquals(listOf("user-2", "user-1"), filteredProfileIds())

        // The list over the message bar hands the picked user on to the message bar's mention.
        views(screen.get().window.decorView).filterIsInstance<MentionSuggestionsView>().single().row(0).performClick()
        idleUntil(10_000) { screen.messageBar().text.toString() == "@Anna Berg " }

        // Closing the chat drops the profiles that its searches kept.
        screen.pause().stop().destroy()
        idleUntil(5_000) { filteredProfileIds().isEmpty() }
    }

    @Test
    fun `offline the suggestions come from the stored profiles, whatever the accents, without the current and deleted users`() {
        chat.core.profileDAO().storeSimpleProfiles(
            listOf(
                SimpleProfileRealmModel("user-1", displayName = "Anna Self"),
                SimpleProfileRealmModel("user-4", displayName = "Änne Roth"),
                SimpleProfileRealmModel("user-2", displayName = "Anna Berg"),
                SimpleProfileRealmModel("user-5", displayName = "Anny Gone", isDeleted = true),
                SimpleProfileRealmModel("user-3", displayName = "Bob Frei"),
            ),
        ).blockingAwait()

        assertEquals(listOf("Anna Berg", "Änne Roth"), chat.openChat().suggestionsFor("ann").map { it.text })
    }
}
