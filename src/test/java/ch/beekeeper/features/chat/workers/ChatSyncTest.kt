package ch.beekeeper.features.chat.workers

import ch.beekeeper.app.deviceOnline
import ch.beekeeper.features.chat.ui.SignedInChatApp
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.JID
import ch.beekeeper.features.chat.xmpp.dto.MessageDTO
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.xmpp.ChatServer
import standin.xmpp.ChatStore
import standin.xmpp.XmlNode

/**
 * The inbox sync as the app runs it: the chat's connection schedules the sync worker that the tenant's config
 * selects, and the app's WorkManager runs it once the device is online.
 */
@RunWith(RobolectricTestRunner::class)
class ChatSyncTest {

    private lateinit var app: SignedInChatApp
    private val user2 = ChatId.UserChatId("user-2")
    private val user3 = ChatId.UserChatId("user-3")

    @After
    fun stop() = app.stop()

    /**
     * Signed in with the device offline, while the chat server holds what came meanwhile: user-2 and user-3
     * wrote, and the user archived the chat with user-3 on another device. Then the device comes online.
     */
    private fun syncedOnceOnline(vararg tenantFeatures: String) {
        app = SignedInChatApp(tenantFeatures.toList())
        val server = ChatServer.at(app.server.host)!!
        val user1 = "user-1@${server.domain}"
        listOf("user-2" to "hello", "user-3" to "hi there").forEach { (sender, body) ->
            val message = XmlNode.of("message", XmlNode.CLIENT_NS, "to" to user1, "from" to "$sender@${server.domain}/phone", "id" to "m-$sender", "type" to "chat")
                .add(XmlNode.of("body", XmlNode.CLIENT_NS, text = body))
            server.store.archive("m-$sender", "$sender@${server.domain}", user1, false, message)
        }
        val archiveUser3 = XmlNode.of("query", ChatStore.CONVERSATION_NS, "jid" to "user-3@${server.domain}")
            .add(XmlNode.of("archive", ChatStore.CONVERSATION_NS, text = "true"))
        server.store.answer(user1, archiveUser3, isSet = true)

        deviceOnline(app.application)

        app.idleUntil { storedChats(archive = false).isNotEmpty() && storedChats(archive = true).isNotEmpty() }
        assertEquals(listOf(user2), storedChats(archive = false))
        assertEquals(listOf(user3), storedChats(archive = true))
    }

    private fun storedChats(archive: Boolean) = app.service.inboxRepository.getInboxItems(archive).blockingGet().map { it.chatId }

    @Test
    fun `the full sync fills the inbox and the archive once the device is online`() = syncedOnceOnline()

    /**
     * The sync prunes what it stored: a message of a chat that is not in the inbox goes, unless it came after the
     * pruning began (its chat reaches the inbox only after the message is stored).
     */
    @Test
    fun `the sync keeps only the messages of the inbox's chats and those that came while it ran`() {
        app = SignedInChatApp()
        val domain = ChatServer.at(app.server.host)!!.domain
        val now = System.currentTimeMillis()
        val messages = listOf("user-7" to now - 60_000, "user-8" to now + 60_000).map { (user, created) ->
            MessageDTO("m-$user", JID(user, domain), JID(user, domain), false, Date(created), body = "hi")
        }
        app.service.messageRepository.storeMessages(messages).blockingAwait()

        deviceOnline(app.application)

        app.idleUntil { storedMessages("user-7").isEmpty() }
        assertEquals(listOf("m-user-8"), storedMessages("user-8"))
    }

    private fun storedMessages(userId: String) =
        app.service.messageRepository.getMessages(ChatId.UserChatId(userId)).blockingGet().map { it.stanzaId }

    @Test
    fun `with the inbox filters, the delta sync fills the inbox and the archive once the device is online`() =
        syncedOnceOnline("chats_inbox_filter")
}
