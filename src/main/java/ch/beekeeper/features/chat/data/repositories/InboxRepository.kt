/*
 * Bridges the chat inbox between the XMPP-backed ChatActions and the local InboxDAO store,
 * converting between network, database and domain models. Local reads come from the DAO as Single
 * or Observable streams mapped to InboxItem. Remote fetches map server results through a
 * JIDTranslator, which exists only while ChatActions is connected. Archive, mute and read changes
 * first resolve the translator, then read the affected rows to capture their current values, and
 * pass the remote call, the new values, the captured old values and a DAO writer to
 * RepositoryUtil.
 */
package ch.beekeeper.features.chat.data.repositories

import ch.beekeeper.features.chat.data.daos.InboxDAO
import ch.beekeeper.features.chat.data.mappers.toDbModels
import ch.beekeeper.features.chat.data.mappers.toDomainModel
import ch.beekeeper.features.chat.data.mappers.toDomainModels
import ch.beekeeper.features.chat.data.models.ChatState
import ch.beekeeper.features.chat.data.models.InboxItem
import ch.beekeeper.features.chat.data.params.InboxUpdateParams
import ch.beekeeper.features.chat.extensions.toJIDs
import ch.beekeeper.features.chat.extensions.toJid
import ch.beekeeper.features.chat.ui.inbox.models.InboxFilter
import ch.beekeeper.features.chat.xmpp.ChatActions
import ch.beekeeper.features.chat.xmpp.JIDTranslator
import ch.beekeeper.features.chat.xmpp.XMPPException
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.InboxPage
import ch.beekeeper.sdk.core.utils.RepositoryUtil
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject
import kotlin.time.Duration

/**
 * Every method returns a cold Rx type, so no DAO or network work starts until the caller
 * subscribes.
 */
class InboxRepository @Inject constructor(
    private val chatActions: ChatActions,
    private val inboxDAO: InboxDAO,
    private val redDotRepository: RedDotRepository,
) {

    // The JID Translator is only available once ChatActions is connected, so it is resolved lazily inside the stream
    private fun getJidTranslatorSingle(): Single<JIDTranslator> = Single.fromCallable { getJidTranslator() }

    /**
     * A null translator is reported as an XMPPException; callers invoke this inside Rx operators,
     * so the exception reaches subscribers as an error signal.
     */
    private fun getJidTranslator(): JIDTranslator = chatActions.jidTranslator ?: throw XMPPException("ChatActions not connected, cannot access JID Translator")

    fun shouldUpdateInbox(archive: Boolean, maxAge: Duration? = null) = inboxDAO.shouldUpdateInbox(archive, maxAge)

    /**
     * The server page is converted after it arrives, so a disconnect during the request fails the
     * Single when the translator is looked up.
     */
    fun fetchInboxChangesSinceByPage(archive: Boolean, since: Date, previousPageId: String? = null): Single<InboxPage> {
        return chatActions
            .fetchInboxChangesSince(archive, since, previousPageId)
            .map { it.toDomainModel(archive, getJidTranslator()) }
    }

    fun fetchInbox(archive: Boolean, limit: Int, before: Date? = null): Single<List<InboxItem>> {
        // The before and limit arguments are passed to ChatActions in a different order than this
        // method declares them.
        return chatActions.fetchInbox(archive, before, limit).map { it.toDomainModels(archive, getJidTranslator()) }
    }

    /**
     * An empty DAO result makes first() throw NoSuchElementException, so a missing chat ends in an
     * error rather than a null item.
     */
    fun getInboxItem(chatId: ChatId): Single<InboxItem?> {
        return inboxDAO
            .getInboxItems(chatIds = setOf(chatId))
            .map { it.first().toDomainModel() }
    }

    fun getInboxItems(archive: Boolean? = null, limit: Int? = null): Single<List<InboxItem>> {
        return inboxDAO.getInboxItems(archive = archive, limit = limit).map { it.toDomainModels() }
    }

    fun getOldestInboxItem(archive: Boolean): Single<InboxItem?> {
        return inboxDAO.getOldestInboxItem(archive).map { it.toDomainModel() }
    }

    fun getDirtyInboxItems(): Single<List<InboxItem>> {
        return inboxDAO.getDirtyInboxItems().map { it.toDomainModels() }
    }

    fun getObservableInboxItems(
        archive: Boolean? = null,
        limit: Int? = null,
        chatIds: List<ChatId>? = null,
        filters: List<InboxFilter>? = null,
    ): Observable<List<InboxItem>> {
        return inboxDAO.getObservableInboxItems(archive, limit, chatIds, filters).map { it.toDomainModels() }
    }

    fun getObservableInboxItem(chatId: ChatId): Observable<InboxItem?> {
        return inboxDAO.getObservableInboxItem(chatId).map { it.toDomainModel() }
    }

    fun replaceInbox(inboxItems: List<InboxItem>, archive: Boolean, sessionId: String): Completable {
        // Deferring delays the toDbModels conversion until subscription, so each subscription
        // converts the items again and any conversion failure becomes an error signal.
        return Completable.defer { inboxDAO.replaceInbox(inboxItems.toDbModels(sessionId), archive) }
    }

    fun appendInbox(inboxItems: List<InboxItem>, sessionId: String): Completable {
        return Completable.defer { inboxDAO.appendInbox(inboxItems.toDbModels(sessionId)) }
    }

    fun markInboxItemAsDeleted(chatId: ChatId, senderUserId: String, messageStanzaId: String): Completable {
        return inboxDAO.markInboxItemAsDeleted(chatId, senderUserId, messageStanzaId)
    }

    fun updateInboxItem(chatId: ChatId, archive: Boolean, mutedUntil: Date?, read: Boolean): Completable {
        return inboxDAO.updateInboxItem(chatId, archive, mutedUntil, read)
    }

    /**
     * The red dot count is lowered only after the DAO reset completes, so a failed reset leaves it
     * unchanged.
     */
    fun resetInboxItemUnreadCount(chatId: ChatId): Completable {
        return inboxDAO.resetInboxItemUnreadCount(chatId)
            .andThen(redDotRepository.decreaseRedDotCount())
    }

    fun createOrUpdateInboxItem(params: InboxUpdateParams): Completable {
        return inboxDAO.createOrUpdateInboxItem(params)
    }

    fun archiveChats(archive: Boolean, chatIds: Collection<ChatId>): Completable {
        // The translator is resolved before the DAO read, so a missing connection fails the
        // Completable before any row is touched. The old archived flags are read from rows that
        // exist locally, so a chat id with no row has a new value but no old one.
        return getJidTranslatorSingle().flatMapCompletable { jidTranslator ->
            inboxDAO.getInboxItems(chatIds = chatIds).flatMapCompletable { inboxItems ->
                RepositoryUtil.changeStateImmediatelyOrRevert(
                    chatActions.archiveChats(
                        archive,
                        chatIds.toJIDs(jidTranslator),
                    ),
                    { chatIds.associateWith { archive } },
                    { inboxItems.associate { inboxItem -> Pair(inboxItem.chatId, inboxItem.isArchived) } },
                    inboxDAO::updateArchivedChats,
                )
            }
        }
    }

    fun muteChats(mutedFor: Duration, chatIds: Collection<ChatId>): Completable {
        return getJidTranslatorSingle().flatMapCompletable { jidTranslator ->
            inboxDAO.getInboxItems(chatIds = chatIds).flatMapCompletable { inboxItems ->
                RepositoryUtil.changeStateImmediatelyOrRevert(
                    chatActions.muteChats(
                        mutedFor,
                        chatIds.toJIDs(jidTranslator),
                    ),
                    { chatIds.associateWith { Date(System.currentTimeMillis() + mutedFor.inWholeMilliseconds) } },
                    { inboxItems.associate { inboxItem -> Pair(inboxItem.chatId, inboxItem.mutedUntil) } },
                    inboxDAO::updateMutedChats,
                )
            }
        }
    }

    fun markChatsAsRead(read: Boolean, chatIds: Collection<ChatId>): Completable {
        return getJidTranslatorSingle().flatMapCompletable { jidTranslator ->
            inboxDAO.getInboxItems(chatIds = chatIds).flatMapCompletable { inboxItems ->
                RepositoryUtil.changeStateImmediatelyOrRevert(
                    chatActions.markChatsAsRead(
                        read,
                        chatIds.toJIDs(jidTranslator),
                    ),
                    { chatIds.associateWith { if (read) 0 else 1 } },
                    { inboxItems.associate { inboxItem -> Pair(inboxItem.chatId, inboxItem.unreadMessageCount) } },
                    inboxDAO::updateReadChats,
                )
            }
        }
    }

    fun fetchChatState(chatId: ChatId): Single<ChatState> {
        // Deferring runs the translator lookup at subscription, so an unconnected ChatActions
        // produces an error Single instead of throwing when this method is called.
        return Single.defer {
            chatActions.fetchConversationState(chatId.toJid(getJidTranslator())).map { ChatState(it.archive, it.mutedUntil, it.read) }
        }
    }

    /**
     * The chat ids are passed to the DAO as given, and the DAO call is returned without changes.
     */
    fun resetDirtyFlag(chatIds: Collection<ChatId>) = inboxDAO.resetDirtyFlag(chatIds)
}
