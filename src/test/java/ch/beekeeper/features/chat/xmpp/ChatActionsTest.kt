package ch.beekeeper.features.chat.xmpp

import ch.beekeeper.features.chat.xmpp.dto.ChatEvent
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.JID
import ch.beekeeper.features.chat.xmpp.dto.MessageDTO
import ch.beekeeper.features.chat.xmpp.dto.MessageMarkAsReadUpdate
import ch.beekeeper.features.chat.xmpp.dto.MessageReceiptStateDTO
import ch.beekeeper.features.chat.xmpp.dto.MessageReceiptStateUpdate
import ch.beekeeper.features.chat.xmpp.dto.OutgoingMessage
import ch.beekeeper.features.chat.xmpp.dto.RedDot
import ch.beekeeper.features.chat.xmpp.dto.UnreadMarkerDTO
import ch.beekeeper.features.chat.xmpp.dto.TypingNotification
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

/**
 * The chat requests that the repositories send through ChatActions, between two users of the
 * stand-in chat server.
 */
@RunWith(RobolectricTestRunner::class)
class ChatActionsTest {

    private val chat = TestChatServer()
    private val alice = chat.connect()
    private val bob = chat.connect("user-2", "token-2")
    private val aliceJid = chat.jidTranslator.getJIDForUserId("user-1")
    private val bobJid = chat.jidTranslator.getJIDForUserId("user-2")

    @After
    fun stop() = chat.stop()

    private fun ChatActions.send(to: ChatActions, vararg bodies: String): List<String> {
        val received = to.incoming(bodies.size)
        bodies.forEachIndexed { index, body ->
            sendMessage(to.currentUserJID!!, false, OutgoingMessage("m$index-$body", body)).blockingAwait()
        }
        return received.blockingGet().map { it.stanzaId }
    }

    private fun ChatActions.incoming(count: Int) =
        chat.chatManagerOf(this).incomingMessages.take(count.toLong()).toList().timeout(10, TimeUnit.SECONDS).cache().also { it.subscribe({}, {}) }

    @Test
    fun `messages of a chat come page by page, newest first, and around a message`() {
        val ids = alice.send(bob, "one", "two", "three", "four", "five")

        val newest = bob.fetchMessages(aliceJid, false, 2).blockingGet()
        val before = bob.fetchMessagesBefore(aliceJid, false, 2, newest.first().stanzaId).blockingGet().data
        val from = bob.fetchMessagesFrom(aliceJid, false, 2, ids[1]).blockingGet().data

        assertEquals(listOf("four", "five"), newest.map(MessageDTO::body))
        assertEquals(listOf("two", "three"), before.map(MessageDTO::body))
        assertEquals(listOf("two", "three"), from.map(MessageDTO::body))
        assertEquals(aliceJid, newest.first().chat)
        assertEquals(aliceJid, newest.first().sender)
        assertEquals(ids[4], bob.fetchMessage(aliceJid, false, ids[4]).blockingGet().stanzaId)
    }

    @Test
    fun `a group chat message reaches the members as its author's, and the group chat keeps the archive`() {
        val group = chat.jidTranslator.getJIDForGroupChat("group-1")
        chat.server.store.addMember(group.jidString, bobJid.jidString)
        val received = bob.incoming(1)

        alice.sendMessage(group, true, OutgoingMessage("g-1", "hello all")).blockingAwait()

        val message = received.blockingGet().single()
        assertEquals(group, message.chat)
        assertEquals(aliceJid, message.sender)
        assertTrue(message.isGroupChat)
        assertEquals(listOf("g-1"), bob.fetchMessages(group, true, 10).blockingGet().map(MessageDTO::stanzaId))
        assertEquals(ChatId.GroupChatId("group-1"), chat.jidTranslator.getChatId(message.chat))
    }

    @Test
    fun `typing shows to the other user until the typist's message arrives`() {
        val typing = alice.typingNotifications.take(2).toList().timeout(10, TimeUnit.SECONDS).cache()
        typing.subscribe({}, {})

        bob.sendTypingNotification(TypingNotification(aliceJid, false, true)).blockingAwait()
        bob.send(alice, "done")

        assertEquals(listOf(setOf(bobJid), emptySet<JID>()), typing.blockingGet().map { it.typingUsers })
    }

    @Test
    fun `a retracted message is deleted for the other user and in the archive`() {
        val (id) = alice.send(bob, "oops")
        val deleted = bob.events.filter { it is ChatEvent.MessageDeleted }.firstOrError().timeout(10, TimeUnit.SECONDS).cache()
        deleted.subscribe({}, {})

        alice.deleteMessage(bobJid, false, id).blockingAwait()

        assertEquals(ChatEvent.MessageDeleted(ChatId.UserChatId("user-1"), "user-1", id), deleted.blockingGet())
        val archived = alice.fetchMessage(bobJid, false, id).blockingGet()
        assertTrue(archived.isDeleted)
        assertEquals(null, archived.body)
    }

    @Test
    fun `a read marker reaches the sender, and the chat is read up to the last message shown`() {
        val ids = alice.send(bob, "first", "second")
        assertEquals(2, bob.fetchUnreadMarker(aliceJid).blockingGet().unreadCount)
        assertEquals(RedDot(1), bob.fetchRedDot().blockingGet())
        val read = chat.chatManagerOf(alice).messageReceiptStateUpdates
            .filter { it.state == MessageReceiptStateDTO.READ }.firstOrError().timeout(10, TimeUnit.SECONDS).cache()
        read.subscribe({}, {})
        val unreadCount = bob.events.filter { it == ChatEvent.UnreadCountChanged(0) }.firstOrError().timeout(10, TimeUnit.SECONDS).cache()
        unreadCount.subscribe({}, {})

        bob.markMessageAsRead(aliceJid, false, ids[0], ids[1]).blockingAwait()

        assertEquals(MessageReceiptStateUpdate(ids[0], MessageReceiptStateDTO.READ), read.blockingGet())
        unreadCount.blockingGet()
        assertEquals(UnreadMarkerDTO(aliceJid, ids[1], 0), bob.fetchUnreadMarker(aliceJid).blockingGet())
        assertEquals(RedDot(0), bob.fetchRedDot().blockingGet())
        assertEquals(MessageReceiptStateDTO.READ, alice.fetchMessage(bobJid, false, ids[0]).blockingGet().receiptState)
    }

    @Test
    fun `what a user sends and reads on one device reaches their other device`() {
        val bobsPhone = chat.connect("user-2", "token-2")
        val copied = bobsPhone.incoming(1)
        val markedRead = chat.chatManagerOf(bobsPhone).messageMarkedAsReadUpdates.firstOrError().timeout(10, TimeUnit.SECONDS).cache()
        markedRead.subscribe({}, {})
        val (id) = alice.send(bob, "ping")
        val pong = chat.chatManagerOf(bobsPhone).incomingMessages.filter { it.sender == bobJid }.firstOrError().timeout(10, TimeUnit.SECONDS).cache()
        pong.subscribe({}, {})

        bob.sendMessage(aliceJid, false, OutgoingMessage("pong-1", "pong")).blockingAwait()
        bob.markMessageAsRead(aliceJid, false, id, null).blockingAwait()

        assertEquals(listOf(id), copied.blockingGet().map(MessageDTO::stanzaId))
        assertEquals(aliceJid, pong.blockingGet().chat)
        assertEquals(MessageMarkAsReadUpdate(id), markedRead.blockingGet())
    }

    @Test
    fun `the inbox lists changed chats per box, and archive, mute and read reach the server`() {
        alice.send(bob, "hi", "there")

        val inbox = bob.fetchInboxChangesSince(false, Date(0), null).blockingGet()
        bob.archiveChats(true, listOf(aliceJid)).blockingAwait()
        bob.muteChats(1.hours, listOf(aliceJid)).blockingAwait()
        bob.markChatsAsRead(true, listOf(aliceJid)).blockingAwait()

        val item = inbox.items.single()
        assertEquals(aliceJid, item.chat)
        assertEquals(2, item.unreadMessageCount)
        assertEquals("there", item.lastMessage.body)
        assertEquals(aliceJid.jidString, inbox.lastId)
        assertTrue(bob.fetchInboxChangesSince(false, Date(0), null).blockingGet().items.isEmpty())
        val archived = bob.fetchInboxChangesSince(true, Date(0), null).blockingGet().items.single()
        assertEquals(0, archived.unreadMessageCount)
        val state = bob.fetchConversationState(aliceJid).blockingGet()
        assertTrue(state.archive && state.read)
        assertTrue(state.mutedUntil!!.time > System.currentTimeMillis() + 59.minutes.inWholeMilliseconds)
        assertEquals(0, alice.fetchInbox(false, null, 10).blockingGet().single().unreadMessageCount)
    }

    @Test
    fun `message details tell who received and who read a message`() {
        val (id) = alice.send(bob, "hello")
        bob.markMessageAsRead(aliceJid, false, id, null).blockingAwait()

        // The delivery marker goes out when the message arrives; the details wait for both.
        val receipts = generateSequence { alice.fetchMessageDetails(bobJid, id).blockingGet() }
            .take(50).onEach { Thread.sleep(100) }
            .first { it.readBy.isNotEmpty() && it.deliveredTo.isNotEmpty() }
            .toMessageReceipts(chat.jidTranslator)

        assertEquals(listOf("user-2"), receipts.deliveredTo.map { it.userId })
        assertEquals(listOf("user-2"), receipts.readBy.map { it.userId })
    }
}
