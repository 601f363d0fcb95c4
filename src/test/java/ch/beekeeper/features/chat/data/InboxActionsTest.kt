package ch.beekeeper.features.chat.data

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.time.Duration.Companion.hours

@RunWith(RobolectricTestRunner::class)
class InboxActionsTest {

    private val chat = TestChat()
    private val inboxRepository = chat.data.inboxRepository

    @After
    fun stop() = chat.stop()

    @Test
    fun `archive, mute and read reach the server, and a change the server never got is undone`() {
        val chatId = chat.chatWith("user-2")
        chat.sendFrom(chat.otherUser("user-2"), "m1", "hello")
        inboxRepository.appendInbox(inboxRepository.fetchInbox(archive = false, limit = 10).blockingGet(), "session").blockingAwait()
        assertEquals(1, inboxRepository.getInboxItem(chatId).blockingGet()!!.unreadMessageCount)

        inboxRepository.archiveChats(true, listOf(chatId)).blockingAwait()
        inboxRepository.muteChats(1.hours, listOf(chatId)).blockingAwait()
        inboxRepository.markChatsAsRead(true, listOf(chatId)).blockingAwait()

        val serverState = inboxRepository.fetchChatState(chatId).blockingGet()
        assertTrue(serverState.archive && serverState.read)
        assertNotNull(serverState.mutedUntil)
        val stored = inboxRepository.getInboxItem(chatId).blockingGet()!!
        assertTrue(stored.isArchived && stored.mutedUntil != null)
        assertEquals(0, stored.unreadMessageCount)

        chat.session.shutdown()

        assertNotNull(inboxRepository.archiveChats(false, listOf(chatId)).blockingGet())
        assertTrue(inboxRepository.getInboxItem(chatId).blockingGet()!!.isArchived)
    }
}
