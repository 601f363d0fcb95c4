/*
 * Checks that chat actions reach the Itly tracking plan with validation on and errorOnInvalid set,
 * so an event that breaks its schema fails. Each test connects the SignedInChatApp fixture, which
 * is signed in on an online device. It then loads Itly with a RecordingPlugin, drives a screen,
 * and polls the recorded events with idleUntil. After each test, the fixture stops its sessions,
 * service and server.
 */
package ch.beekeeper.features.chat.analytics

import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.ui.SignedInChatApp
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.ui.activities.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import ly.iterative.itly.DestinationsOptions
import ly.iterative.itly.Environment
import ly.iterative.itly.Event
import ly.iterative.itly.Itly
import ly.iterative.itly.Options
import ly.iterative.itly.Plugin
import ly.iterative.itly.ValidationOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class ChatAnalyticsTest {

    private class RecordingPlugin : Plugin("recording") {
        /**
         * The test reads this list while tracking may add to it; a copy-on-write list lets the
         * test iterate without a ConcurrentModificationException.
         */
        val tracked = CopyOnWriteArrayList<Event>()

        override fun track(userId: String?, event: Event) {
            tracked += event
        }
    }

    /**
     * Not connected at construction; each test calls connect itself before it loads the tracking
     * plan.
     */
    private val chat = SignedInChatApp(connected = false, online = true)

    @After
    fun stop() = chat.stop()

    /** The tracking plan as the app loads it, with a plugin that keeps what reaches it. */
    private fun recorder() = RecordingPlugin().also { recorder ->
        Itly.load(
            DestinationsOptions(),
            Options(environment = Environment.DEVELOPMENT, plugins = listOf(recorder), validation = ValidationOptions(disabled = false, errorOnInvalid = true)),
        )
    }

    @Test
    fun `opening an unread chat and sending in it reach the tracking plan, checked against its schema`() = with(chat) {
        connect()
        // Loaded after connect, so only what happens from here on reaches the recorder.
        val recorder = recorder()
        otherUserChat().send("stanza-1", "Hello")
        // Waits until the inbox shows exactly one unread message for user-2, so opening the chat
        // counts as opening an unread one.
        idleUntil { service.inboxRepository.getInboxItems().blockingGet().singleOrNull { it.chatId == ChatId.UserChatId("user-2") }?.unreadMessageCount == 1 }

        val screen = openChat()
        screen.await("Hello")
        screen.type("Hi back")
        screen.send()

        // Waits for the send's event before reading the list.
        idleUntil { recorder.tracked.any { it.name == "Chat Message Sent" } }
        // single fails if no Chat Opened event was recorded or if more than one was.
        val opened = recorder.tracked.single { it.name == "Chat Opened" }
        assertEquals(true, opened.properties["Unread"])
        assertEquals(false, opened.properties["Admin"])
    }

    @Test
    fun `the home screen's Chats tab shows a red dot while a chat is unread, and a tap on it is tracked`() = with(chat) {
        connect()
        val recorder = recorder()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val navigation = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        // The item at index 1 of the bottom menu is taken as the Chats tab.
        val chats = navigation.menu.getItem(1).itemId
        // assertNotEquals(true) accepts both a missing badge (null) and a badge that is hidden.
        assertNotEquals(true, navigation.getBadge(chats)?.isVisible)

        otherUserChat().send("stanza-1", "Hello")
        idleUntil { navigation.getBadge(chats)?.isVisible == true }

        // Setting selectedItemId selects the tab as a tap does, which runs the item-selected
        // listener.
        navigation.selectedItemId = chats
        idleUntil { recorder.tracked.any { it.name == "Navigation Bar Chats Tab Clicked" } }
    }
}
