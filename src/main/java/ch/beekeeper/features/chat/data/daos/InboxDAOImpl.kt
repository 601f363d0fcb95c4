/*
 * Realm implementation of the inbox on the main chat realm. Reads delegate to InboxQueries through
 * BaseDAO's query helpers. Every write opens exactly one transaction through update or
 * commitTransaction, and items written by replace or append first get a fresh cache timestamp.
 * Bulk updates take a map from chat id to new value and change only items that are already stored.
 */
package ch.beekeeper.features.chat.data.daos

import ch.beekeeper.features.chat.data.ChatsRealmType
import ch.beekeeper.features.chat.data.dbmodels.InboxItemRealmModel
import ch.beekeeper.features.chat.data.params.InboxUpdateParams
import ch.beekeeper.features.chat.data.queries.InboxQueries
import ch.beekeeper.features.chat.ui.inbox.models.InboxFilter
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.database.RealmType
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import java.util.Date
import kotlin.time.Duration

internal class InboxDAOImpl(
    realmFactory: RealmFactory,
    realmTransactionHandler: RealmTransactionHandler,
    schedulerProvider: SchedulerProvider,
) : BaseDAO(realmFactory, realmTransactionHandler, schedulerProvider), InboxDAO {

    override val defaultRealmType: RealmType
        get() = ChatsRealmType.MAIN

    /**
     * The staleness check looks only at the items of the chosen side, inbox or archive.
     */
    override fun shouldUpdateInbox(archive: Boolean, maxAge: Duration?): Single<Boolean> =
        shouldUpdate(maxAge = maxAge) { InboxQueries.getInboxItems(it, archive) }

    override fun getInboxItems(archive: Boolean?, chatIds: Collection<ChatId>?, limit: Int?): Single<List<InboxItemRealmModel>> =
        queryList { InboxQueries.getInboxItems(it, archive, chatIds, limit = limit) }

    override fun getOldestInboxItem(archive: Boolean): Single<InboxItemRealmModel?> =
        queryItem { InboxQueries.getOldestInboxItem(it, archive) }.map { it }

    override fun getDirtyInboxItems(): Single<List<InboxItemRealmModel>> =
        queryList { InboxQueries.getDirtyInboxItems(it) }

    override fun getObservableInboxItems(
        archive: Boolean?,
        limit: Int?,
        chatIds: List<ChatId>?,
        filters: List<InboxFilter>?,
    ): Observable<List<InboxItemRealmModel>> =
        queryListWithLiveUpdating { InboxQueries.getInboxItems(it, archive, chatIds, filters, limit) }

    override fun getObservableInboxItem(chatId: ChatId): Observable<InboxItemRealmModel> =
        queryItemWithLiveUpdating { InboxQueries.getInboxItem(it, chatId) }

    /**
     * Only the chosen side is cleared before storing, so replacing the archive leaves inbox items
     * in place.
     */
    override fun replaceInbox(inboxItems: List<InboxItemRealmModel>, archive: Boolean): Completable =
        commitTransaction(defaultRealmType) { realm ->
            InboxQueries.getInboxItems(realm, archive).findAll().deleteAllFromRealm()
            store(realm, inboxItems)
        }

    override fun appendInbox(inboxItems: List<InboxItemRealmModel>): Completable =
        commitTransaction(defaultRealmType) { realm -> store(realm, inboxItems) }

    /**
     * Only an item whose snippet shows that message changes.
     */
    override fun markInboxItemAsDeleted(chatId: ChatId, senderUserId: String, messageStanzaId: String): Completable =
        update { realm ->
            InboxQueries.getInboxItem(realm, chatId, messageStanzaId, senderUserId).findAll().forEach {
                // The snippet text is dropped and flagged as deleted, while its stanza and sender
                // ids stay on the item.
                it.snippet = null
                it.snippetIsDeleted = true
            }
        }

    override fun updateInboxItem(chatId: ChatId, archive: Boolean, mutedUntil: Date?, read: Boolean): Completable =
        update { realm ->
            InboxQueries.getInboxItem(realm, chatId).findFirst()?.apply {
                isArchived = archive
                this.mutedUntil = mutedUntil
                // Worked cases: read gives 0 from any count, unread with 0 gives 1, and unread
                // with 4 stays 4.
                if (read) unreadMessageCount = 0 else if (unreadMessageCount == 0) unreadMessageCount = 1
            }
        }

    /**
     * As in updateInboxItem, a chat without an item is skipped.
     */
    override fun resetInboxItemUnreadCount(chatId: ChatId): Completable =
        update { realm -> InboxQueries.getInboxItem(realm, chatId).findFirst()?.unreadMessageCount = 0 }

    /**
     * A chat not yet in the inbox is added to it, with its metadata still to fetch.
     */
    override fun createOrUpdateInboxItem(params: InboxUpdateParams): Completable =
        update { realm ->
            val item = InboxQueries.getInboxItem(realm, params.chatId).findFirst()
                ?: realm.copyToRealmOrUpdate(InboxItemRealmModel(params.chatId.toString(), hasDirtyMetadata = true))
            // The snippet fields always follow the params and snippetIsDeleted is cleared, so a
            // new message replaces a deleted-message snippet.
            item.updated = params.updated
            item.snippet = params.snippet
            item.snippetStanzaId = params.snippetStanzaId
            item.snippetSenderUserId = params.snippetSenderUserId
            item.snippetIsDeleted = false
            // Each unread message adds one: three unread calls on a read chat give a count of 3,
            // while calls with isUnread false leave the count unchanged.
            if (params.isUnread) item.unreadMessageCount += 1
        }

    override fun updateArchivedChats(archived: Map<ChatId, Boolean>): Completable =
        updateEach(archived) { item, archive -> item.isArchived = archive }

    override fun updateMutedChats(mutedUntil: Map<ChatId, Date?>): Completable =
        updateEach(mutedUntil) { item, until -> item.mutedUntil = until }

    override fun updateReadChats(unreadMessageCounts: Map<ChatId, Int>): Completable =
        updateEach(unreadMessageCounts) { item, count -> item.unreadMessageCount = count }

    /**
     * Only the dirty flag is cleared; ids without a stored item are ignored.
     */
    override fun resetDirtyFlag(chatIds: Collection<ChatId>): Completable =
        update { realm -> InboxQueries.getInboxItems(realm, chatIds = chatIds).findAll().forEach { it.hasDirtyMetadata = false } }

    /**
     * Items are found by the map's keys, and each item's new value is looked up by its own chat
     * id. A map for chats A and B with only A stored updates A alone.
     */
    private fun <T> updateEach(values: Map<ChatId, T>, change: (InboxItemRealmModel, T) -> Unit): Completable =
        update { realm ->
            InboxQueries.getInboxItems(realm, chatIds = values.keys).findAll().forEach { item ->
                change(item, values.getValue(item.chatId))
            }
        }

    /**
     * Wraps a change in one transaction on the main chat realm.
     */
    private fun update(transaction: (Realm) -> Unit): Completable = commitTransaction(defaultRealmType) { transaction(it) }

    /**
     * Each item gets a fresh cache timestamp and is then inserted, or overwrites the row with its
     * primary key.
     */
    private fun store(realm: Realm, inboxItems: List<InboxItemRealmModel>) {
        inboxItems.forEach { item ->
            item.updateCacheTimestamp()
            realm.copyToRealmOrUpdate(item)
        }
    }
}
