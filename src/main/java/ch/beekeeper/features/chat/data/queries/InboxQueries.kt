/*
 * Builds Realm queries over inbox items, keyed by the chat id's string form. getInboxItems stacks
 * optional filters, all joined with AND, then sorts newest-updated first before any limit, so a
 * limit keeps the most recently updated items. The other queries pick items with dirty metadata,
 * the oldest item in one archive state, or a chat's item, optionally narrowed to a snippet's
 * message or sender.
 */
package ch.beekeeper.features.chat.data.queries

import ch.beekeeper.features.chat.data.dbmodels.InboxItemRealmModel
import ch.beekeeper.features.chat.ui.inbox.models.GroupChats
import ch.beekeeper.features.chat.ui.inbox.models.InboxFilter
import ch.beekeeper.features.chat.ui.inbox.models.OneOnOne
import ch.beekeeper.features.chat.ui.inbox.models.Unread
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.utils.extensions.toStrings
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort

object InboxQueries {

    fun getInboxItems(
        realm: Realm,
        archive: Boolean? = null,
        chatIds: Collection<ChatId>? = null,
        filters: List<InboxFilter>? = null,
        limit: Int? = null,
    ): RealmQuery<InboxItemRealmModel> {
        val query = realm.where(InboxItemRealmModel::class.java)

        // Realm query methods change the query they are called on, so their return values need not
        // be kept here.
        if (archive != null) {
            query.equalTo("isArchived", archive)
        }

        if (chatIds != null) {
            query.`in`("serializedChatId", chatIds.toStrings().toTypedArray())
        }

        // Filters combine with AND. Passing both GroupChats and OneOnOne matches nothing, since
        // one id cannot start with both prefixes.
        if (filters != null) {
            for (filter in filters) {
                when (filter) {
                    is Unread -> {
                        query.greaterThan("unreadMessageCount", 0)
                    }
                    is GroupChats -> {
                        query.beginsWith("serializedChatId", "group/")
                    }
                    is OneOnOne -> {
                        query.beginsWith("serializedChatId", "user/")
                    }
                }
            }
        }

        // The sort is set before the limit, so with a limit of 20 the 20 most recently updated
        // items remain.
        query.sort("updated", Sort.DESCENDING)

        if (limit != null) {
            query.limit(limit.toLong())
        }

        return query
    }

    fun getDirtyInboxItems(realm: Realm): RealmQuery<InboxItemRealmModel> {
        return realm
            .where(InboxItemRealmModel::class.java)
            .equalTo("hasDirtyMetadata", true)
    }

    fun getOldestInboxItem(
        realm: Realm,
        archive: Boolean,
    ): RealmQuery<InboxItemRealmModel> {
        // Ascending by updated with limit 1 leaves the least recently updated item of the
        // requested archive state.
        return realm
            .where(InboxItemRealmModel::class.java)
            .equalTo("isArchived", archive)
            .sort("updated", Sort.ASCENDING)
            .limit(1)
    }

    fun getInboxItem(
        realm: Realm,
        chatId: ChatId,
        stanzaId: String? = null,
        senderUserId: String? = null,
    ): RealmQuery<InboxItemRealmModel> {
        val query = realm
            .where(InboxItemRealmModel::class.java)
            .equalTo("serializedChatId", chatId.toString())

        // With a stanzaId or sender given, the item matches only if its snippet refers to that
        // message or that sender.
        if (stanzaId != null) {
            query.equalTo("snippetStanzaId", stanzaId)
        }

        if (senderUserId != null) {
            query.equalTo("snippetSenderUserId", senderUserId)
        }

        return query
    }
}
