/*
 * Drives the ChatActions of the app's chat graph against live sessions of other users on the chat
 * server. It checks paging through a one-on-one archive and delivery of a group message to a
 * member. It also checks that a typing notification ends with the typist's message, and that
 * another device's sent message and read marker show up in the app's repositories. Observers are
 * subscribed before the action they expect, and assertions that depend on the server wait with
 * idleUntil or a bounded timeout.
 */
package ch.beekeeper.features.chat.xmpp

import ch.beekeeper.features.chat.ui.SignedInChatApp
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.JID
import ch.beekeeper.features.chat.xmpp.dto.MessageDTO
import ch.beekeeper.features.chat.xmpp.dto.OutgoingMessage
import ch.beekeeper.features.chat.xmpp.dto.TypingNotification
import ch.beekeeper.sdk.core.utils.rx.AppSchedulerProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.xmpp.ChatServer
import java.util.concurrent.TimeUnit

/**
 * The chat requests that the repositories send through the ChatActions of the app's chat graph, as the
 * session service joined them to its session with the stand-in chat server, with other users' sessions.
 */
@RunWith(RobolectricTestRunner::class)
class ChatActionsTest {

    private val app = SignedInChatApp()
    private val chatActions = app.service.chatActions
    /**
     * Addresses come from the app's own translator, so they match what the chat actions put into
     * messages.
     */
    private val user1 = app.jids.getJIDForUserId("user-1")
    private val user2 = app.jids.getJIDForUserId("user-2")
    private val chatWithUser2 = ChatId.UserChatId("user-2")

    @After
    fun stop() = app.stop()

    @Test
    fun `messages of a chat come page by page, newest first, and around a message`() = with(app) {
        val other = otherUser("user-2")
        // Five messages go out in order and are numbered "m-one" through "m-five"; ids[1] is
        // "m-two" and ids[4] is "m-five".
        val ids = listOf("one", "two", "three", "four", "five").map { body -> "m-$body".also { sendFrom(other, "user-2", it, body) } }

        // A page of 2 without a start point gives the newest two messages, listed oldest first
        // within the page: "four", "five".
        val newest = chatActions.fetchMessages(user2, false, 2).blockingGet()
        // Starting from "m-two" with a page of 2 gives that message and the next one: "two",
        // "three".
        val from = chatActions.fetchMessagesFrom(user2, false, 2, ids[1]).blockingGet().data

        assertEquals(listOf("four", "five"), newest.map(MessageDTO::body))
        assertEquals(listOf("two", "three"), from.map(MessageDTO::body))
        // In a one-on-one chat the chat address and the sender are both the other user.
        assertEquals(user2, newest.first().chat)
        assertEquals(user2, newest.first().sender)
        assertEquals(ids[4], chatActions.fetchMessage(user2, false, ids[4]).blockingGet().stanzaId)
    }

    @Test
    fun `a group chat message reaches the members as its author's, and the group chat keeps the archive`() = with(app) {
        val group = jids.getJIDForGroupChat("group-1")
        // Membership is written straight into the server's store so that user-2 receives the
        // group's messages.
        ChatServer.at(server.host)!!.store.addMember(group.jidString, user2.jidString)
        val member = otherUserChat("user-2")
        // The receive is subscribed before sending so the message cannot pass unseen; cache keeps
        // the single result for the later blockingGet, and the timeout bounds the wait to 10
        // seconds.
        val received = member.incomingMessages.firstOrError().timeout(10, TimeUnit.SECONDS).cache().also { it.subscribe({}, {}) }

        service.messageRepository.sendMessageToGroupChat("group-1", OutgoingMessage("g-1", "hello all")).blockingAwait()

        val message = received.blockingGet()
        assertEquals(group, message.chat)
        // The group message carries the author, user-1, as sender, while its chat is the group
        // address.
        assertEquals(user1, message.sender)
        assertTrue(message.isGroupChat)
        assertEquals(listOf("g-1"), member.fetchMessages(group, true, 10).map(MessageDTO::stanzaId))
        // The group address translates back to the group chat id through the group pattern.
        assertEquals(ChatId.GroupChatId("group-1"), jids.getChatId(message.chat))
    }

    @Test
    fun `typing shows to the other user until the typist's message arrives`() = with(app) {
        val other = otherUser("user-2")
        // The first two typing notifications are collected from the start, since the second one
        // comes from the message sent right afterwards.
        val typing = chatActions.typingNotifications.take(2).toList().timeout(10, TimeUnit.SECONDS).cache().also { it.subscribe({}, {}) }

        other.sendTypingNotification(TypingNotification(user1, false, true)).blockingAwait()
        sendFrom(other, "user-2", "done-1", "done")

        // The sequence [{user-2}, {}] shows the message from user-2 clearing that user's typing
        // state.
        assertEquals(listOf(setOf(user2), emptySet<JID>()), typing.blockingGet().map { it.typingUsers })
    }

    @Test
    fun `what the user sends and reads on another device reaches the app`() = with(app) {
        sendFrom(otherUser("user-2"), "user-2", "ping-1", "ping")
        // Unread count of the chat with user-2, or null while that chat has no inbox item.
        val unread = { service.inboxRepository.getInboxItems().blockingGet().singleOrNull { it.chatId == chatWithUser2 }?.unreadMessageCount }
        idleUntil { unread() == 1 }
        // A second session with user-1's own token acts as another device of the same user.
        val otherDevice = ChatManagerImpl(AppSchedulerProvider(), session("user-1", account.token).also { it.connect() })

        otherDevice.sendMessage(user2, false, OutgoingMessage("pong-1", "pong"))
        otherDevice.markMessagesAsRead(user2, false, mapOf("ping-1" to user2), "ping-1")

        // Both the read marker and the message sent by the other device must reach the app's
        // repositories before the wait ends.
        idleUntil { unread() == 0 && service.messageRepository.getMessages(chatWithUser2).blockingGet().any { it.stanzaId == "pong-1" } }
    }
}
