/*
 * Builds unexecuted Realm queries over chat messages, outgoing messages and drafts, matching chats
 * and messages by the string forms of their ids. Optional arguments only add conditions, joined
 * with AND, and each sort is set before any limit, so the limit keeps the first rows in that
 * order. getNewestMessages and getOldestMessages share getLimitedMessages and differ only in sort
 * direction and the optional cutoff.
 */
package ch.beekeeper.features.chat.data.queries

import ch.beekeeper.features.chat.data.dbmodels.ChatMessageRealmModel
import ch.beekeeper.features.chat.data.dbmodels.MessageDraftRealmModel
import ch.beekeeper.features.chat.data.dbmodels.OutgoingChatMessageRealmModel
import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.data.models.OutgoingChatMessageStatus
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import java.util.Date

object MessageQueries {

    fun getOutgoingMessages(
        realm: Realm,
        chatId: ChatId? = null,
        messageIds: Collection<MessageId>? = null,
        status: OutgoingChatMessageStatus? = null,
        before: Date? = null,
    ): RealmQuery<OutgoingChatMessageRealmModel> {
        val query = realm.where(OutgoingChatMessageRealmModel::class.java)

        if (chatId != null) {
            query.equalTo("serializedChatId", chatId.toString())
        }
        if (messageIds != null) {
            query.`in`("serializedMessageId", messageIds.map { it.toString() }.toTypedArray())
        }
        // The status is matched through its order value, which is the number stored in
        // serializedStatus.
        if (status != null) {
            query.equalTo("serializedStatus", status.order)
        }
        // lessThan is strict, so a message created exactly at before is left out.
        if (before != null) {
            query.lessThan("created", before)
        }
        // Rows are grouped by status order, ascending, and run oldest first within each status.
        // For example, messages with status orders 0 and 1 come in that order whatever their
        // creation times.
        query.sort(
            "serializedStatus",
            Sort.ASCENDING,
            "created",
            Sort.ASCENDING,
        )

        return query
    }

    fun getMessageById(realm: Realm, messageId: MessageId): RealmQuery<ChatMessageRealmModel> {
        return realm
            .where(ChatMessageRealmModel::class.java)
            .equalTo("serializedMessageId", messageId.toString())
    }

    /**
     * Null arguments add no condition. The results come back oldest first; a limit keeps the oldest.
     */
    fun getMessages(
        realm: Realm,
        chatId: ChatId? = null,
        stanzaIds: Collection<String>? = null,
        senderUserId: String? = null,
        limit: Int? = null,
    ): RealmQuery<ChatMessageRealmModel> {
        val query = realm.where(ChatMessageRealmModel::class.java)

        if (chatId != null) {
            query.equalTo("serializedChatId", chatId.toString())
        }
        if (stanzaIds != null) {
            query.`in`("stanzaId", stanzaIds.toTypedArray())
        }
        if (senderUserId != null) {
            query.equalTo("senderUserId", senderUserId)
        }
        query.sort("created", Sort.ASCENDING)
        if (limit != null) {
            query.limit(limit.toLong())
        }

        return query
    }

    fun getMessageByStanzaId(realm: Realm, stanzaId: String): RealmQuery<ChatMessageRealmModel> {
        return realm
            .where(ChatMessageRealmModel::class.java)
            .equalTo("stanzaId", stanzaId)
    }

    fun getNewestMessages(
        realm: Realm,
        chatId: ChatId,
        limit: Int,
        before: Date? = null,
    ): RealmQuery<ChatMessageRealmModel> {
        // Results come newest first, not in chronological order.
        return getLimitedMessages(realm, chatId, limit, Sort.DESCENDING, before)
    }

    fun getOldestMessages(
        realm: Realm,
        chatId: ChatId,
        limit: Int,
    ): RealmQuery<ChatMessageRealmModel> {
        return getLimitedMessages(realm, chatId, limit, Sort.ASCENDING)
    }

    /**
     * Sorting by created in the given direction before limiting decides which end is kept. With
     * DESCENDING and limit 2 over messages at t1..t5 the result is t5, t4; with before set to t5
     * it is t4, t3.
     */
    private fun getLimitedMessages(
        realm: Realm,
        chatId: ChatId,
        limit: Int,
        sortOrder: Sort,
        before: Date? = null,
    ): RealmQuery<ChatMessageRealmModel> {
        return realm
            .where(ChatMessageRealmModel::class.java)
            .equalTo("serializedChatId", chatId.toString())
            .let {
                if (before != null) it.lessThan("created", before) else it
            }
            .sort("created", sortOrder)
            .limit(limit.toLong())
    }

    /**
     * not() negates the in condition that follows, so this matches every message whose chat is
     * absent from chatIds.
     */
    fun getMessagesNotIn(realm: Realm, chatIds: Collection<ChatId>): RealmQuery<ChatMessageRealmModel> {
        return realm
            .where(ChatMessageRealmModel::class.java)
            .not()
            .`in`("serializedChatId", chatIds.map { it.toString() }.toTypedArray())
    }

    fun getMessageDraft(realm: Realm, chatId: ChatId): RealmQuery<MessageDraftRealmModel> {
        return realm
            .where(MessageDraftRealmModel::class.java)
            .equalTo("serializedChatId", chatId.toString())
    }

    /**
     * Messages flagged isInvisible are skipped, and the descending sort with limit 1 leaves only
     * the latest remaining message of the chat.
     */
    fun getNewestVisibleMessage(realm: Realm, chatId: ChatId): RealmQuery<ChatMessageRealmModel> {
        return realm
            .where(ChatMessageRealmModel::class.java)
            .equalTo("serializedChatId", chatId.toString())
            .equalTo("isInvisible", false)
            .sort("created", Sort.DESCENDING)
            .limit(1)
    }
}
