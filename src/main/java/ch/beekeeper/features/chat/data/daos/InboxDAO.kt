/*
 * Storage contract for inbox items, split into inbox and archive by an archive flag. It offers
 * staleness checks and one-shot and live reads with optional archive, chat id, filter and limit
 * constraints. Writes replace or append items wholesale, or change one chat's archive state, mute
 * time, unread count, snippet or dirty-metadata flag.
 */
package ch.beekeeper.features.chat.data.daos

import ch.beekeeper.features.chat.data.dbmodels.InboxItemRealmModel
import ch.beekeeper.features.chat.data.params.InboxUpdateParams
import ch.beekeeper.features.chat.ui.inbox.models.InboxFilter
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import kotlin.time.Duration

interface InboxDAO {

    /**
     * Answers whether the inbox or the archive items are due for a refresh, optionally judged
     * against a maximum age.
     */
    fun shouldUpdateInbox(archive: Boolean, maxAge: Duration? = null): Single<Boolean>

    fun getInboxItems(archive: Boolean? = null, chatIds: Collection<ChatId>? = null, limit: Int? = null): Single<List<InboxItemRealmModel>>

    fun getOldestInboxItem(archive: Boolean): Single<InboxItemRealmModel?>

    fun getDirtyInboxItems(): Single<List<InboxItemRealmModel>>

    fun getObservableInboxItems(
        archive: Boolean? = null,
        limit: Int? = null,
        chatIds: List<ChatId>? = null,
        filters: List<InboxFilter>? = null,
    ): Observable<List<InboxItemRealmModel>>

    fun getObservableInboxItem(chatId: ChatId): Observable<InboxItemRealmModel>

    /**
     * The items of the inbox, or of the archive, become exactly [inboxItems].
     */
    fun replaceInbox(inboxItems: List<InboxItemRealmModel>, archive: Boolean): Completable

    fun appendInbox(inboxItems: List<InboxItemRealmModel>): Completable

    fun markInboxItemAsDeleted(chatId: ChatId, senderUserId: String, messageStanzaId: String): Completable

    /**
     * A read value of true sets the unread count to zero. A value of false marks an already-read
     * chat as having one unread message and leaves a higher count as it is.
     */
    fun updateInboxItem(chatId: ChatId, archive: Boolean, mutedUntil: Date?, read: Boolean): Completable

    fun resetInboxItemUnreadCount(chatId: ChatId): Completable

    fun createOrUpdateInboxItem(params: InboxUpdateParams): Completable

    fun updateArchivedChats(archived: Map<ChatId, Boolean>): Completable

    fun updateMutedChats(mutedUntil: Map<ChatId, Date?>): Completable

    fun updateReadChats(unreadMessageCounts: Map<ChatId, Int>): Completable

    fun resetDirtyFlag(chatIds: Collection<ChatId>): Completable
}
