package ch.beekeeper.features.chat.data.daos

import ch.beekeeper.features.chat.data.ChatsRealmType
import ch.beekeeper.features.chat.data.dbmodels.ChatMessageRealmModel
import ch.beekeeper.features.chat.data.dbmodels.MessageDraftRealmModel
import ch.beekeeper.features.chat.data.dbmodels.OutgoingChatMessageRealmModel
import ch.beekeeper.features.chat.data.models.Mentions
import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.data.models.OutgoingChatMessageStatus
import ch.beekeeper.features.chat.data.models.Reply
import ch.beekeeper.features.chat.data.queries.MessageQueries
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.ChatStateAddon
import ch.beekeeper.features.chat.xmpp.dto.MessageAddon
import ch.beekeeper.features.chat.xmpp.dto.MessageReceiptStateDTO
import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.database.RealmType
import ch.beekeeper.sdk.core.domains.files.mappers.toDbModel
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.utils.UUIDUtils
import ch.beekeeper.sdk.core.utils.extensions.minus
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import java.util.Date
import kotlin.time.Duration

internal class MessageDAOImpl(
    realmFactory: RealmFactory,
    realmTransactionHandler: RealmTransactionHandler,
    schedulerProvider: SchedulerProvider,
) : BaseDAO(realmFactory, realmTransactionHandler, schedulerProvider), MessageDAO {

    override val defaultRealmType: RealmType
        get() = ChatsRealmType.MAIN

    override fun storeMessages(messages: Collection<ChatMessageRealmModel>, realmType: ChatsRealmType): Completable =
        commitTransaction(realmType) { realm -> store(realm, messages) }

    override fun insertMessages(chatId: ChatId, messages: Collection<ChatMessageRealmModel>, realmType: ChatsRealmType): Completable =
        storeMessages(messages, realmType)

    /**
     * The messages of the chat that the new ones do not hold are deleted first.
     */
    override fun insertAndReplaceOldMessages(chatId: ChatId, messages: Collection<ChatMessageRealmModel>, realmType: ChatsRealmType): Completable =
        commitTransaction(realmType) { realm ->
            val keptIds = messages.map { it.serializedMessageId }.toSet()
            MessageQueries.getMessages(realm, chatId).findAll()
                .filter { it.serializedMessageId !in keptIds }
                .forEach { it.deleteFromRealm() }
            store(realm, messages)
        }

    override fun updateMessagesIfExist(messages: Collection<ChatMessageRealmModel>): Completable =
        commitTransaction(defaultRealmType) { realm ->
            store(realm, messages.filter { MessageQueries.getMessageByStanzaId(realm, it.stanzaId.orEmpty()).findFirst() != null })
        }

    override fun markMessageAsDeleted(chatId: ChatId, senderUserId: String, messageStanzaId: String): Completable =
        commitTransaction(defaultRealmType) { realm ->
            MessageQueries.getMessages(realm, chatId, listOf(messageStanzaId), senderUserId).findAll().forEach {
                it.isDeleted = true
                it.body = null
                it.attachment = null
            }
        }

    override fun getObservableMessages(chatId: ChatId, realmType: ChatsRealmType): Observable<List<ChatMessageRealmModel>> =
        queryListWithLiveUpdating(realmType) { MessageQueries.getMessages(it, chatId) }

    override fun getMessages(chatId: ChatId, limit: Int?, realmType: ChatsRealmType): Single<List<ChatMessageRealmModel>> =
        queryList(realmType) { MessageQueries.getMessages(it, chatId, limit = limit) }

    override fun getMessagesByStanzaIds(chatId: ChatId?, stanzaIds: Collection<String>, realmType: ChatsRealmType): Single<List<ChatMessageRealmModel>> =
        queryList(realmType) { MessageQueries.getMessages(it, chatId, stanzaIds) }

    override fun getMessageById(messageId: MessageId): Single<ChatMessageRealmModel?> =
        queryItem { MessageQueries.getMessageById(it, messageId) }.map { it }

    override fun shouldUpdateMessages(chatId: ChatId, stanzaIds: Collection<String>?, maxAge: Duration?, includeEmpty: Boolean): Single<Boolean> =
        shouldUpdate(maxAge = maxAge, includeEmpty = includeEmpty) { MessageQueries.getMessages(it, chatId, stanzaIds) }

    override fun getOldestMessages(chatId: ChatId, limit: Int): Single<List<ChatMessageRealmModel>> =
        queryList { MessageQueries.getOldestMessages(it, chatId, limit) }

    override fun getNewestMessage(chatId: ChatId): Single<ChatMessageRealmModel?> =
        queryItem { MessageQueries.getNewestMessages(it, chatId, 1) }.map { it }

    override fun getNewestMessageBefore(chatId: ChatId, before: Date): Single<ChatMessageRealmModel?> =
        queryItem { MessageQueries.getNewestMessages(it, chatId, 1, before) }.map { it }

    override fun getNewestVisibleMessage(chatId: ChatId): Single<ChatMessageRealmModel?> =
        queryItem { MessageQueries.getNewestVisibleMessage(it, chatId) }.map { it }

    override fun deleteMessages(chatId: ChatId): Completable =
        commitTransaction(defaultRealmType) { realm -> MessageQueries.getMessages(realm, chatId).findAll().deleteAllFromRealm() }

    override fun deleteMessagesNotIn(chatIds: Set<ChatId>, createdBefore: Date): Completable =
        commitTransaction(defaultRealmType) { realm ->
            MessageQueries.getMessagesNotIn(realm, chatIds).lessThan("created", createdBefore).findAll().deleteAllFromRealm()
        }

    /**
     * The newest [keep] messages stay whatever their age.
     */
    override fun deleteOldMessagesInChat(chatId: ChatId, maxAge: Duration, keep: Int): Completable =
        commitTransaction(defaultRealmType) { realm ->
            val threshold = Date() - maxAge
            MessageQueries.getMessages(realm, chatId).findAll()
                .reversed()
                .drop(keep)
                .filter { it.created.before(threshold) }
                .forEach { it.deleteFromRealm() }
        }

    override fun deleteOldMessages(retentionPeriod: Duration, realmType: ChatsRealmType): Completable =
        commitTransaction(realmType) { realm ->
            val threshold = Date() - retentionPeriod
            realm.where(ChatMessageRealmModel::class.java).lessThan("created", threshold).findAll().deleteAllFromRealm()
        }

    override fun updateMessagesMarkedAsReadStatus(stanzaIds: Collection<String>): Completable =
        commitTransaction(defaultRealmType) { realm ->
            MessageQueries.getMessages(realm, stanzaIds = stanzaIds).findAll().forEach { it.readMarker = true }
        }

    override fun updateMessageReceiptState(stanzaId: String, messageReceiptState: MessageReceiptStateDTO): Completable =
        commitTransaction(defaultRealmType) { realm ->
            MessageQueries.getMessageByStanzaId(realm, stanzaId).findAll().forEach { it.receiptState = messageReceiptState.toString() }
        }

    override fun getObservableOutgoingMessages(chatId: ChatId?, status: OutgoingChatMessageStatus?): Observable<List<OutgoingChatMessageRealmModel>> =
        queryListWithLiveUpdating { MessageQueries.getOutgoingMessages(it, chatId, status = status) }

    override fun getOutgoingMessages(chatId: ChatId?, status: OutgoingChatMessageStatus?): Single<List<OutgoingChatMessageRealmModel>> =
        queryList { MessageQueries.getOutgoingMessages(it, chatId, status = status) }

    override fun storeOutgoingMessage(
        chatId: ChatId,
        from: String?,
        senderColorName: String?,
        body: String?,
        fileUpload: FileUpload?,
        fileUploadId: String?,
        chatStateAddons: List<ChatStateAddon>?,
        messageAddons: List<MessageAddon>?,
        reply: Reply?,
        mentions: Mentions?,
        created: Date,
    ): Completable = commitTransaction(defaultRealmType) { realm ->
        val message = OutgoingChatMessageRealmModel(
            serializedMessageId = MessageId(chatId, UUIDUtils.createUUID()).toString(),
            serializedChatId = chatId.toString(),
            from = from,
            senderColorName = senderColorName,
            body = body,
            fileUpload = fileUpload?.toDbModel(),
            fileUploadId = fileUploadId,
            replyStanzaId = reply?.stanzaId,
            created = created,
        )
        message.chatStateAddons = chatStateAddons
        message.messageAddons = messageAddons
        message.mentions = mentions
        realm.copyToRealmOrUpdate(message)
    }

    override fun updateOutgoingMessages(chatId: ChatId?, messageIds: Set<MessageId>?, newStatus: OutgoingChatMessageStatus?, created: Date?): Completable =
        commitTransaction(defaultRealmType) { realm ->
            MessageQueries.getOutgoingMessages(realm, chatId, messageIds).findAll().forEach { message ->
                newStatus?.let { message.status = it }
                created?.let { message.created = it }
            }
        }

    override fun deleteOutgoingMessages(chatId: ChatId?, messageIds: Set<MessageId>?, status: OutgoingChatMessageStatus?, before: Date?): Completable =
        commitTransaction(defaultRealmType) { realm -> MessageQueries.getOutgoingMessages(realm, chatId, messageIds, status, before).findAll().deleteAllFromRealm() }

    override fun getMessageDraft(chatId: ChatId): Single<MessageDraftRealmModel?> =
        queryItem { MessageQueries.getMessageDraft(it, chatId) }.map { it }

    override fun storeMessageDraft(chatId: ChatId, messageBody: String, reply: Reply?): Completable =
        commitTransaction(defaultRealmType) { realm -> realm.copyToRealmOrUpdate(MessageDraftRealmModel(chatId.toString(), messageBody, reply?.stanzaId)) }

    override fun deleteMessageDraft(chatId: ChatId): Completable =
        commitTransaction(defaultRealmType) { realm -> MessageQueries.getMessageDraft(realm, chatId).findAll().deleteAllFromRealm() }

    private fun store(realm: Realm, messages: Collection<ChatMessageRealmModel>) {
        messages.forEach { message ->
            message.updateCacheTimestamp()
            realm.copyToRealmOrUpdate(message)
        }
    }
}
