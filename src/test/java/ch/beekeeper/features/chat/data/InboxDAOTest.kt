/*
 * Exercises InboxDAOImpl on a TestStorage realm. It checks how the archive flag, filters and limit
 * combine when inbox items are read, and how new messages change an item's unread count, snippet
 * and dirty flag. Each call blocks on its Rx result, so every assertion sees the writes made
 * before it.
 */
package ch.beekeeper.features.chat.data

import ch.beekeeper.features.chat.data.daos.InboxDAOImpl
import ch.beekeeper.features.chat.data.dbmodels.InboxItemRealmModel
import ch.beekeeper.features.chat.data.params.InboxUpdateParams
import ch.beekeeper.features.chat.ui.inbox.models.GroupChats
import ch.beekeeper.features.chat.ui.inbox.models.OneOnOne
import ch.beekeeper.features.chat.ui.inbox.models.Unread
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.database.TestStorage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class InboxDAOTest {

    private val storage = TestStorage()
    private val inboxDAO = InboxDAOImpl(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider)

    /**
     * Only the millisecond value of updated sets the order, so small numbers such as 1 to 4 are
     * enough.
     */
    private fun item(chatId: String, updated: Long, unread: Int = 0, archived: Boolean = false) =
        InboxItemRealmModel(chatId, isArchived = archived, unreadMessageCount = unread, updated = Date(updated))

    /**
     * With archive set to null, archived and unarchived items are both read, as the last assertion
     * of the first test shows.
     */
    private fun chatIds(archive: Boolean?, limit: Int? = null, vararg filters: ch.beekeeper.features.chat.ui.inbox.models.InboxFilter) =
        inboxDAO.getObservableInboxItems(archive, limit, filters = filters.toList()).blockingFirst().map { it.serializedChatId }

    @Test
    fun `filters hold together, the newest come first and a limit keeps the newest`() {
        inboxDAO.appendInbox(
            listOf(
                item("user/1", updated = 1, unread = 2),
                item("group/2", updated = 3, unread = 1),
                item("group/3", updated = 2),
                item("group/4", updated = 4, unread = 5, archived = true),
            )
        ).blockingAwait()

        // Unarchived items only, newest first: group/2 (3), group/3 (2), user/1 (1); group/4 is
        // left out because it is archived.
        assertEquals(listOf("group/2", "group/3", "user/1"), chatIds(archive = false))
        // A limit of 2 keeps the first two of that order, the newest.
        assertEquals(listOf("group/2", "group/3"), chatIds(archive = false, limit = 2))
        // Filters combine with AND: unread group chats leaves only group/2.
        assertEquals(listOf("group/2"), chatIds(false, null, Unread, GroupChats))
        assertEquals(listOf("user/1"), chatIds(false, null, OneOnOne))
        // No chat is both a group chat and one-on-one, so the result is empty, not the union.
        assertEquals(emptyList<String>(), chatIds(false, null, GroupChats, OneOnOne))
        // With archive null, group/4 (updated 4, unread 5) is included and comes first.
        assertEquals(listOf("group/4", "group/2"), chatIds(null, null, Unread, GroupChats))
    }

    @Test
    fun `a new message adds its chat as dirty and counts as unread only when someone else sent it`() {
        val chatId = ChatId.UserChatId("7")
        fun newMessage(stanzaId: String, sender: String, unread: Boolean) =
            inboxDAO.createOrUpdateInboxItem(InboxUpdateParams(chatId, Date(10), "hi", stanzaId, sender, unread)).blockingAwait()

        // Sent by user 7, the other side of this chat, so it counts as unread; the next message,
        // from "me" with unread false, does not count but becomes the snippet.
        newMessage("s1", sender = "7", unread = true)
        newMessage("s2", sender = "me", unread = false)

        val stored = inboxDAO.getInboxItems(chatIds = listOf(chatId)).blockingGet().single()
        // Only s1 counts, so the unread count is 1.
        assertEquals(1, stored.unreadMessageCount)
        assertEquals("s2", stored.snippetStanzaId)
        // A new message marks the item's metadata as dirty.
        assertEquals(true, stored.hasDirtyMetadata)
    }
}
