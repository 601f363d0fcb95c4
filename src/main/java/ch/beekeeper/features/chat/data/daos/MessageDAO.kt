package ch.beekeeper.features.chat.data.daos

import ch.beekeeper.features.chat.data.ChatsRealmType
import ch.beekeeper.features.chat.data.dbmodels.ChatMessageRealmModel
import ch.beekeeper.features.chat.data.dbmodels.MessageDraftRealmModel
import ch.beekeeper.features.chat.data.dbmodels.OutgoingChatMessageRealmModel
import ch.beekeeper.features.chat.data.models.Mentions
import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.data.models.OutgoingChatMessageStatus
import ch.beekeeper.features.chat.data.models.Reply
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.ChatStateAddon
import ch.beekeeper.features.chat.xmpp.dto.MessageAddon
import ch.beekeeper.features.chat.xmpp.dto.MessageReceiptStateDTO
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import kotlin.time.Duration

/**
 * Messages of chats, messages being sent, and drafts. Reads of a single message error when there is
 * none.
 */
interface MessageDAO {

    fun storeMessages(messages: Collection<ChatMessageRealmModel>, realmType: ChatsRealmType = ChatsRealmType.MAIN): Completable

    fun insertMessages(chatId: ChatId, messages: Collection<ChatMessageRealmModel>, realmType: ChatsRealmType = ChatsRealmType.MAIN): Completable

    fun insertAndReplaceOldMessages(chatId: ChatId, messages: Collection<ChatMessageRealmModel>, realmType: ChatsRealmType = ChatsRealmType.MAIN): Completable

    fun updateMessagesIfExist(messages: Collection<ChatMessageRealmModel>): Completable

    fun markMessageAsDeleted(chatId: ChatId, senderUserId: String, messageStanzaId: String): Completable

    fun getObservableMessages(chatId: ChatId, realmType: ChatsRealmType): Observable<List<ChatMessageRealmModel>>

    fun getMessages(chatId: ChatId, limit: Int? = null, realmType: ChatsRealmType = ChatsRealmType.MAIN): Single<List<ChatMessageRealmModel>>

    fun getMessagesByStanzaIds(
        chatId: ChatId? = null,
        stanzaIds: Collection<String>,
        realmType: ChatsRealmType = ChatsRealmType.MAIN,
    ): Single<List<ChatMessageRealmModel>>

    fun getMessageById(messageId: MessageId): Single<ChatMessageRealmModel?>

    fun shouldUpdateMessages(chatId: ChatId, stanzaIds: Collection<String>?, maxAge: Duration?, includeEmpty: Boolean): Single<Boolean>

    fun getOldestMessages(chatId: ChatId, limit: Int): Single<List<ChatMessageRealmModel>>

    fun getNewestMessage(chatId: ChatId): Single<ChatMessageRealmModel?>

    fun getNewestMessageBefore(chatId: ChatId, before: Date): Single<ChatMessageRealmModel?>

    fun getNewestVisibleMessage(chatId: ChatId): Single<ChatMessageRealmModel?>

    fun deleteMessages(chatId: ChatId): Completable

    /** Messages created from [createdBefore] on stay: their chat may not have reached the inbox yet. */
    fun deleteMessagesNotIn(chatIds: Set<ChatId>, createdBefore: Date): Completable

    fun deleteOldMessagesInChat(chatId: ChatId, maxAge: Duration, keep: Int): Completable

    fun deleteOldMessages(retentionPeriod: Duration, realmType: ChatsRealmType): Completable

    fun updateMessagesMarkedAsReadStatus(stanzaIds: Collection<String>): Completable

    fun updateMessageReceiptState(stanzaId: String, messageReceiptState: MessageReceiptStateDTO): Completable

    fun getObservableOutgoingMessages(chatId: ChatId?, status: OutgoingChatMessageStatus?): Observable<List<OutgoingChatMessageRealmModel>>

    fun getOutgoingMessages(chatId: ChatId? = null, status: OutgoingChatMessageStatus? = null): Single<List<OutgoingChatMessageRealmModel>>

    fun storeOutgoingMessage(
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
    ): Completable

    fun updateOutgoingMessages(chatId: ChatId?, messageIds: Set<MessageId>?, newStatus: OutgoingChatMessageStatus?, created: Date?): Completable

    fun deleteOutgoingMessages(chatId: ChatId?, messageIds: Set<MessageId>?, status: OutgoingChatMessageStatus?, before: Date?): Completable

    fun getMessageDraft(chatId: ChatId): Single<MessageDraftRealmModel?>

    fun storeMessageDraft(chatId: ChatId, messageBody: String, reply: Reply?): Completable

    fun deleteMessageDraft(chatId: ChatId): Completable
}
