package ch.beekeeper.features.chat.workers

import ch.beekeeper.features.chat.ui.chat.SignedInChat
import ch.beekeeper.features.chat.xmpp.ChatManagerImpl
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.utils.rx.AppSchedulerProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * The chat sync that each new chat connection starts: the full sync, or the delta sync where the
 * tenant has the chats' inbox filter.
 */
@RunWith(RobolectricTestRunner::class)
class ChatSyncOnConnectTest {

    private var chat: SignedInChat? = null

    @After
    fun stop() {
        chat?.stop()
    }

    /**
     * user-2 writes, and user-3 writes in a chat that user-1 archived on another device, while
     * this device is offline; once it connects its sync fills the inbox and the archive.
     */
    private fun syncFillsInboxAndArchive(features: Map<String, Boolean>) = with(SignedInChat(features).also { chat = it }) {
        otherUser("user-2").send("m2", "hello")
        otherUser("user-3").send("m3", "hi there")
        val otherDevice = ChatManagerImpl(AppSchedulerProvider(), session("user-1", "token-1").also { it.connect() })
        awaitOnMainThread { otherDevice.fetchInboxChangesSince(false, Date(0)).items.size == 2 }
        otherDevice.archiveChats(true, listOf(jids.getJIDForUserId("user-3")))
        awaitOnMainThread { otherDevice.fetchInboxChangesSince(true, Date(0)).items.size == 1 }

        val service = connect()

        val stored = { archive: Boolean -> service.inboxRepository.getInboxItems(archive).blockingGet().map { it.chatId } }
        awaitOnMainThread { stored(false) == listOf(ChatId.UserChatId("user-2")) && stored(true) == listOf(ChatId.UserChatId("user-3")) }
        service
    }

    @Test
    fun `the full sync fills the inbox and the archive`() {
        syncFillsInboxAndArchive(emptyMap())
    }

    @Test
    fun `the delta sync fills the inbox and the archive and fetches the inbox's messages`() {
        val service = syncFillsInboxAndArchive(mapOf("chats_inbox_filter" to true))
        chat!!.awaitOnMainThread { service.messageRepository.getMessages(ChatId.UserChatId("user-2")).blockingGet().map { it.body } == listOf("hello") }
    }
}
