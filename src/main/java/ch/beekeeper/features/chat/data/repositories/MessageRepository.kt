/*
 * Bridges the XMPP chat connection and the local message store: server calls go through
 * ChatActions, and results are converted to realm models and written through MessageDAO into the
 * MAIN, TEMPORARY_MESSAGES or DETACHED_MESSAGES realm. Converting DTOs and building JIDs both need
 * the JID translator, which exists only while ChatActions is connected, so most server-facing
 * methods wrap their work in defer and read it at subscription time. Detached messages follow a
 * fixed order: check the detached realm, copy any cached copies from the main and temporary
 * realms, then fetch the rest from the server one by one. Outgoing messages, drafts, read markers
 * and pruning are plain pass-throughs to the DAO, apart from the read and delete flows, which call
 * the server first and update the local store afterwards.
 */
package ch.beekeeper.features.chat.data.repositories

import ch.beekeeper.clients.shared.sdk.components.messages.models.MessageReceipts
import ch.beekeeper.features.chat.data.ChatsRealmType
import ch.beekeeper.features.chat.data.toRealmModels
import ch.beekeeper.features.chat.data.daos.MessageDAO
import ch.beekeeper.features.chat.data.dbmodels.ChatMessageRealmModel
import ch.beekeeper.features.chat.data.dbmodels.MessageDraftRealmModel
import ch.beekeeper.features.chat.data.dbmodels.OutgoingChatMessageRealmModel
import ch.beekeeper.features.chat.data.models.Mentions
import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.data.models.OutgoingChatMessageStatus
import ch.beekeeper.features.chat.data.models.Reply
import ch.beekeeper.features.chat.extensions.toJid
import ch.beekeeper.features.chat.xmpp.ChatActions
import ch.beekeeper.features.chat.xmpp.JIDTranslator
import ch.beekeeper.features.chat.xmpp.XMPPException
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.ChatStateAddon
import ch.beekeeper.features.chat.xmpp.dto.MessageAddon
import ch.beekeeper.features.chat.xmpp.dto.MessageDTO
import ch.beekeeper.features.chat.xmpp.dto.MessageReceiptStateDTO
import ch.beekeeper.features.chat.xmpp.dto.OutgoingMessage
import ch.beekeeper.sdk.core.domains.config.ConfigDAO
import ch.beekeeper.sdk.core.domains.files.FileDAO
import ch.beekeeper.sdk.core.domains.files.mappers.toDomainModel
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.utils.Optional
import ch.beekeeper.sdk.core.utils.Page
import ch.beekeeper.sdk.core.utils.extensions.toOptional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Holds no mutable state of its own, so every result comes from ChatActions or one of the three
 * DAOs.
 */
class MessageRepository @Inject constructor(
  private val chatActions: ChatActions,
  private val messageDAO: MessageDAO,
  private val configDAO: ConfigDAO,
  private val fileDAO: FileDAO,
) {

  /**
   * Read again on every access, so it follows the current connection; it throws XMPPException when
   * ChatActions has no translator. Callers that read it outside a defer block, such as
   * storeMessages and the send methods, throw at call time instead of returning a failing stream.
   */
  private val jidTranslator: JIDTranslator
    get() = chatActions.jidTranslator
      ?: throw XMPPException("ChatActions not connected, cannot access JID Translator")

  /**
   * Store messages to DB.
   */
  fun storeMessages(messages: Collection<MessageDTO>): Completable =
    messageDAO.storeMessages(messages.toRealmModels(jidTranslator))

  /**
   * Updates only the local record; deleteMessage calls it after the server retraction succeeds.
   */
  fun markMessageAsDeleted(
    chatId: ChatId,
    senderUserId: String,
    messageStanzaId: String,
  ) = messageDAO.markMessageAsDeleted(
    chatId = chatId,
    senderUserId = senderUserId,
    messageStanzaId = messageStanzaId
  )

  fun updateMessageIfExists(message: MessageDTO): Completable =
    updateMessagesIfExist(listOf(message))

  /**
   * The deferred block reads the translator and converts the DTOs at subscription time, so a
   * missing translator becomes an onError of the returned Completable.
   */
  fun updateMessagesIfExist(messages: Collection<MessageDTO>): Completable =
    Completable.defer {
      messageDAO.updateMessagesIfExist(messages.toRealmModels(jidTranslator))
    }

  fun getObservableOutgoingMessages(
    chatId: ChatId? = null,
    status: OutgoingChatMessageStatus? = null
  ): Observable<List<OutgoingChatMessageRealmModel>> =
    messageDAO.getObservableOutgoingMessages(chatId, status)

  /**
   * Defaults to the MAIN realm; the detached and temporary realms must be asked for explicitly.
   */
  fun getObservableMessages(
    chatId: ChatId,
    realmType: ChatsRealmType = ChatsRealmType.MAIN
  ): Observable<List<ChatMessageRealmModel>> =
    messageDAO.getObservableMessages(chatId, realmType)

  /**
   * Fetches and stores detached messages only when needed:
   * - If not all messages in [stanzaIds] exist locally
   * - If a message exists but is outdated relative to [maxAge]
   */
  fun fetchAndStoreDetachedMessagesIfNeeded(
    chatId: ChatId,
    stanzaIds: Set<String>,
    maxAge: Duration,
  ): Completable =
    messageDAO.getMessagesByStanzaIds(
      chatId = chatId,
      stanzaIds = stanzaIds,
      realmType = ChatsRealmType.DETACHED_MESSAGES,
    )
      .flatMapCompletable { existingMessages ->
        if (existingMessages.size == stanzaIds.size
          && existingMessages.none { it.isOutdated(maxAge) }) {
          // Skips the fetch only when every requested id is found in the detached realm and none
          // is older than maxAge. For example, with ids {a, b, c}, finding just a and b goes to
          // the fetch branch.
          Completable.complete()
        } else {
          // Passes the full id set rather than only the missing ones, because the next step works
          // out again which ids are up to date, using the main and temporary realms.
          fetchAndStoreDetachedMessages(
            chatId = chatId,
            stanzaIds = stanzaIds,
            maxAge = maxAge
          )
        }
      }

  /**
   * Fetches detached messages that are missing or outdated, then stores and links them.
   *
   * Retrieves existing messages from the main and temporary realms.
   * - Stores them as detached messages.
   * - Requests the missing and outdated messages from the server.
   */
  private fun fetchAndStoreDetachedMessages(
    chatId: ChatId,
    stanzaIds: Collection<String>,
    maxAge: Duration,
  ): Completable =
    getCachedMessages(
      chatId = chatId,
      stanzaIds = stanzaIds,
    )
      .flatMapCompletable { storedMessages ->
        val upToDateStanzaIds = storedMessages
          .filterNot { it.isOutdated(maxAge) }
          .mapNotNull { it.stanzaId }
        // For example, with ids {a, b, c}, a cached and fresh, b cached but older than maxAge, and
        // c not cached, this yields {b, c}, the ids that go to the server.
        val messageStanzaIdsToActuallyFetch = stanzaIds - upToDateStanzaIds
        // Copies every cached message into the detached realm, outdated ones included, so
        // something is stored even if the server fetch fails later.
        val storeMessages = if (storedMessages.isNotEmpty()) {
          messageDAO.storeMessages(
            messages = storedMessages,
            realmType = ChatsRealmType.DETACHED_MESSAGES,
          )
        } else Completable.complete()

        // The cached copies are written before the fetch starts, and the fetched versions are
        // written after them.
        if (messageStanzaIdsToActuallyFetch.isNotEmpty()) {
          storeMessages
            .andThen(fetchAndStoreDetachedMessages(chatId, messageStanzaIdsToActuallyFetch))
        } else {
          // Every requested id was cached and fresh, so no server request is made.
          storeMessages
        }
      }

  /**
   * Concatenates the matches from both realms without removing duplicates, so an id stored in both
   * appears twice.
   */
  private fun getCachedMessages(
    chatId: ChatId,
    stanzaIds: Collection<String>,
  ): Single<List<ChatMessageRealmModel>> =
    Single.zip(
      messageDAO.getMessagesByStanzaIds(chatId, stanzaIds, ChatsRealmType.MAIN),
      messageDAO.getMessagesByStanzaIds(chatId, stanzaIds, ChatsRealmType.TEMPORARY_MESSAGES),
    ) { storedAsMainMessages, temporaryMessages ->
      storedAsMainMessages + temporaryMessages
    }

  /** Fetches detached messages and stores and links them to the DB. */
  private fun fetchAndStoreDetachedMessages(
    chatId: ChatId,
    stanzaIds: Collection<String>,
  ): Completable =
    fetchMessages(
      chatId = chatId,
      stanzaIds = stanzaIds,
    )
      .map { it.toRealmModels(jidTranslator) }
      .flatMapCompletable { messageRealmModels ->
        messageDAO.storeMessages(
          messages = messageRealmModels,
          realmType = ChatsRealmType.DETACHED_MESSAGES,
        ).andThen(
          messageDAO.updateMessagesIfExist(messageRealmModels)
        )
      }

  /**
   * Chains the single-message fetches so that they run one at a time in the order of stanzaIds,
   * and appends each result to the list built so far. If any fetch fails, the whole Single fails
   * and no partial list is emitted.
   */
  private fun fetchMessages(
    chatId: ChatId,
    stanzaIds: Collection<String>,
  ): Single<List<MessageDTO>> {
    // The seed value makes an empty stanzaIds return an empty list without any server call.
    var fetchResult: Single<List<MessageDTO>> = Single.just(emptyList())
    // Each pass wraps the chain built so far, so the request for this id starts only after the
    // earlier ones have succeeded.
    stanzaIds.forEach { stanzaId ->
      fetchResult = fetchResult
        .flatMap { fetchedMessages ->
          fetchMessage(chatId = chatId, messageStanzaId = stanzaId)
            .map { fetchedMessages + it }
        }
    }
    return fetchResult
  }

  fun getMessages(
    chatId: ChatId,
    limit: Int? = null,
    realmType: ChatsRealmType = ChatsRealmType.MAIN,
  ): Single<List<ChatMessageRealmModel>> =
    messageDAO.getMessages(
      chatId = chatId,
      limit = limit,
      realmType = realmType,
    )

  fun getOutgoingMessages(
    chatId: ChatId? = null,
    status: OutgoingChatMessageStatus? = null
  ): Single<List<OutgoingChatMessageRealmModel>> =
    messageDAO.getOutgoingMessages(chatId = chatId, status = status)

  fun updateOutgoingMessageStatus(
    chatId: ChatId? = null,
    messageIds: Set<MessageId>? = null,
    newStatus: OutgoingChatMessageStatus? = null,
    created: Date? = null
  ): Completable =
    messageDAO.updateOutgoingMessages(
      chatId = chatId,
      messageIds = messageIds,
      newStatus = newStatus,
      created = created
    )

  fun deleteOutgoingMessages(
    chatId: ChatId? = null,
    messageIds: Set<MessageId>? = null,
    status: OutgoingChatMessageStatus? = null,
    before: Date? = null
  ): Completable =
    messageDAO.deleteOutgoingMessages(
      chatId = chatId,
      messageIds = messageIds,
      status = status,
      before = before
    )

  /**
   * Paging is done by ChatActions; the group flag comes from the ChatId subtype, and a null
   * beforeStanzaId is passed on unchanged.
   */
  fun fetchMessagesBefore(
    chatId: ChatId,
    limit: Int,
    beforeStanzaId: String? = null
  ): Single<Page<MessageDTO>> =
    Single.defer {
      chatActions.fetchMessagesBefore(
        chat = chatId.toJid(jidTranslator),
        isGroupChat = chatId is ChatId.GroupChatId,
        limit = limit,
        beforeMessageStanzaId = beforeStanzaId
      )
    }

  /**
   * Same shape as fetchMessagesBefore but pages forward from fromStanzaId.
   */
  fun fetchMessagesFrom(
    chatId: ChatId,
    limit: Int,
    fromStanzaId: String? = null
  ): Single<Page<MessageDTO>> =
    Single.defer {
      chatActions.fetchMessagesFrom(
        chat = chatId.toJid(jidTranslator),
        isGroupChat = chatId is ChatId.GroupChatId,
        limit = limit,
        fromMessageStanzaId = fromStanzaId
      )
    }

  /**
   * The lookup is not limited to a chat and relies on the DAO's default realm. If nothing matches,
   * first() throws inside map, and the Single fails with NoSuchElementException.
   */
  fun getMessageByStanzaId(
    messageStanzaId: String,
  ): Single<ChatMessageRealmModel> {
    return messageDAO
      .getMessagesByStanzaIds(
        stanzaIds = listOf(messageStanzaId),
      )
      .map { it.first() }
  }

  fun getMessageById(messageId: MessageId): Single<ChatMessageRealmModel?> {
    return messageDAO.getMessageById(messageId)
  }

  fun fetchMessages(chatId: ChatId, limit: Int): Single<List<MessageDTO>> =
    Single.defer {
      chatActions.fetchMessages(
        chat = chatId.toJid(jidTranslator),
        isGroupChat = chatId is ChatId.GroupChatId,
        limit = limit
      )
    }

  /**
   * Used once per id by the private fetchMessages chain.
   */
  fun fetchMessage(chatId: ChatId, messageStanzaId: String): Single<MessageDTO> =
    Single.defer {
      chatActions.fetchMessage(
        chat = chatId.toJid(jidTranslator),
        isGroupChat = chatId is ChatId.GroupChatId,
        messageStanzaId = messageStanzaId
      )
    }

  fun fetchMessageRange(
    chatId: ChatId,
    firstMessageStanzaId: String,
    lastMessageStanzaId: String
  ): Single<List<MessageDTO>> =
    Single.defer {
      chatActions.fetchMessageRange(
        chat = chatId.toJid(jidTranslator),
        isGroupChat = chatId is ChatId.GroupChatId,
        firstMessageStanzaId = firstMessageStanzaId,
        lastMessageStanzaId = lastMessageStanzaId
      )
    }

  fun fetchMessageDetails(chatId: ChatId, messageStanzaId: String): Single<MessageReceipts> =
    Single.defer {
      // The getter is read once here, so building the JID and converting the receipts use the same
      // translator instance.
      val jidTranslator = jidTranslator
      chatActions.fetchMessageDetails(
        chatId.toJid(jidTranslator),
        messageStanzaId = messageStanzaId
      ).map { it.toMessageReceipts(jidTranslator) }
    }

  /**
   * Emits the converted models only after the write completes, so subscribers get exactly what was
   * stored.
   */
  fun mergeOrReplaceMessages(
    chatId: ChatId,
    messages: List<MessageDTO>,
    realmType: ChatsRealmType = ChatsRealmType.MAIN
  ): Single<List<ChatMessageRealmModel>> = Single.defer {
    val messageRealmModels = messages.toRealmModels(jidTranslator)
    mergeOrReplace(
      chatId = chatId,
      messages = messageRealmModels,
      realmType = realmType,
    ).toSingleDefault(messageRealmModels)
  }

  /**
   * Unlike mergeOrReplaceMessages, this always takes the replace path without checking for
   * overlap.
   */
  fun replaceMessages(
    chatId: ChatId,
    messages: List<MessageDTO>,
    realmType: ChatsRealmType = ChatsRealmType.MAIN
  ): Single<List<ChatMessageRealmModel>> = Single.defer {
    val messageRealmModels = messages.toRealmModels(jidTranslator)
    messageDAO.insertAndReplaceOldMessages(
      chatId = chatId,
      messages = messageRealmModels,
      realmType = realmType
    ).toSingleDefault(messageRealmModels)
  }

  fun mergeOrReplaceMessageRealmModels(
    chatId: ChatId,
    messages: Collection<ChatMessageRealmModel>
  ): Completable = mergeOrReplace(chatId, messages.toList())

  /**
   * Decides how to write from only the first and last stanza ids of the batch, and drops any that
   * are null. If either id already exists in the realm, the batch is treated as overlapping the
   * stored history; otherwise it is treated as a separate range.
   */
  private fun mergeOrReplace(
    chatId: ChatId,
    messages: List<ChatMessageRealmModel>,
    realmType: ChatsRealmType = ChatsRealmType.MAIN,
  ): Completable =
    messageDAO.getMessagesByStanzaIds(
      stanzaIds = listOf(messages.firstOrNull(), messages.lastOrNull()).mapNotNull { it?.stanzaId },
      realmType = realmType,
    )
      .map { existingMessages -> existingMessages.isNotEmpty() }
      .flatMapCompletable { hasOverlapWithExistingMessages ->
        when {
          // For example, if a batch's last id is already stored, the batch continues the stored
          // history, so the messages are inserted alongside it.
          hasOverlapWithExistingMessages -> {
            messageDAO.insertMessages(
              chatId = chatId,
              messages = messages,
              realmType = realmType,
            )
          }

          else -> {
            // Neither edge id is stored, so the DAO's insert-and-replace path handles the batch.
            messageDAO.insertAndReplaceOldMessages(
              chatId = chatId,
              messages = messages,
              realmType = realmType,
            )
          }
        }
      }

  fun shouldUpdateMessages(
    chatId: ChatId,
    stanzaIds: Collection<String>? = null,
    maxAge: Duration? = null,
    includeEmpty: Boolean = true,
  ): Single<Boolean> = messageDAO
    .shouldUpdateMessages(
      chatId,
      stanzaIds,
      maxAge,
      includeEmpty,
    )

  fun getOldestMessages(
    chatId: ChatId,
    limit: Int,
  ): Single<List<ChatMessageRealmModel>> =
    messageDAO.getOldestMessages(chatId, limit)

  fun getNewestMessage(chatId: ChatId): Single<ChatMessageRealmModel?> =
    messageDAO.getNewestMessage(chatId)

  fun getNewestMessageBefore(chatId: ChatId, before: Date): Single<ChatMessageRealmModel?> =
    messageDAO.getNewestMessageBefore(chatId, before)

  fun getNewestVisibleMessage(
    chatId: ChatId
  ): Single<ChatMessageRealmModel?> =
    messageDAO.getNewestVisibleMessage(chatId)

  fun removeMessagesFromCache(chatId: ChatId): Completable {
    return messageDAO.deleteMessages(chatId = chatId)
  }

  /**
   * Only stores the message locally with the current user's bare JID and sender colour; nothing is
   * sent from here. The default created value is taken when the method is called, not when the
   * stream runs.
   */
  fun createOutgoingMessage(
    chatId: ChatId,
    body: String? = null,
    fileUploadId: String? = null,
    chatStateAddons: List<ChatStateAddon>? = null,
    messageAddons: List<MessageAddon>? = null,
    reply: Reply? = null,
    mentions: Mentions? = null,
    created: Date = Date(),
  ): Completable {
    val currentUserCompletable = configDAO
      .getCurrentUser()

    // The current user is resolved first, then the file upload; the store runs only if both
    // succeed.
    return currentUserCompletable
      .flatMapCompletable { currentUser ->
        getFileUpload(fileUploadId)
          .flatMapCompletable { fileUpload ->
            messageDAO.storeOutgoingMessage(
              chatId = chatId,
              from = currentUser.bareJID,
              senderColorName = currentUser.senderColorName,
              body = body,
              fileUpload = fileUpload.value,
              fileUploadId = fileUploadId,
              chatStateAddons = chatStateAddons,
              messageAddons = messageAddons,
              reply = reply,
              mentions = mentions,
              created = created,
            )
          }
      }
  }

  /**
   * A null id gives an empty Optional without touching FileDAO; otherwise the stored upload is
   * mapped to the domain model.
   */
  private fun getFileUpload(fileUploadId: String?): Single<Optional<FileUpload>> = when (fileUploadId) {
    null -> Single.just(Optional.empty())
    else -> fileDAO
      .getFileUpload(fileUploadId)
      .map { it.toDomainModel() }
      .toOptional()
  }

  fun markMessagesAsRead(
    chatId: ChatId,
    stanzaIds: Collection<String>,
    lastMessageStanzaId: String? = null
  ): Completable {
    // Deferred so that a missing translator fails the returned Completable instead of throwing at
    // call time.
    return Completable.defer {
      val jidTranslator = jidTranslator
      // The local lookup is not limited to chatId. Read markers go to the server only for found
      // messages that are not yet marked read and have a stanza id, and all of them are sent in
      // parallel. The local read flag is then set for every id passed in, found or not, but only
      // if every send succeeded.
      messageDAO.getMessagesByStanzaIds(stanzaIds = stanzaIds)
        .flatMapCompletable { messages ->
          Completable.merge(
            messages
              .filter { !it.readMarker }
              .mapNotNull { it.stanzaId }
              .map { messageStanzaId ->
                chatActions.markMessageAsRead(
                  chat = chatId.toJid(jidTranslator),
                  isGroupChat = chatId is ChatId.GroupChatId,
                  messageStanzaId = messageStanzaId,
                  lastMessageStanzaId = lastMessageStanzaId
                )
              }
          )
        }
        .andThen(messageDAO.updateMessagesMarkedAsReadStatus(stanzaIds))
    }
  }

  /**
   * Sends the displayed marker to the server only; no local state changes here.
   */
  fun markMessageAsDisplayed(chatId: ChatId, displayedMessageStanzaId: String): Completable =
    Completable.defer {
      chatActions.markMessageAsDisplayed(
        chat = chatId.toJid(jidTranslator),
        isGroupChat = chatId is ChatId.GroupChatId,
        displayedMessageStanzaId = displayedMessageStanzaId
      )
    }

  fun updateMessageReceiptState(
    stanzaId: String,
    messageReceiptState: MessageReceiptStateDTO
  ): Completable =
    messageDAO.updateMessageReceiptState(
      stanzaId = stanzaId,
      messageReceiptState = messageReceiptState
    )

  /**
   * Local-only, single-id form of the read-flag update used by markMessagesAsRead.
   */
  fun updateMessageMarkAsRead(stanzaId: String): Completable =
    messageDAO.updateMessagesMarkedAsReadStatus(listOf(stanzaId))

  fun clearMessagesNotIn(chatIds: Set<ChatId>, createdBefore: Date): Completable =
    messageDAO.deleteMessagesNotIn(chatIds, createdBefore)

  fun pruneOldMessages(
    chatId: ChatId,
    maxAge: Duration,
    keep: Int
  ): Completable =
    messageDAO.deleteOldMessagesInChat(chatId, maxAge, keep)

  /**
   * maxAge is in milliseconds; for example, 86400000 becomes a retention period of 24 hours,
   * applied only to the detached realm.
   */
  fun deleteOldDetachedMessages(maxAge: Long): Completable =
    messageDAO.deleteOldMessages(
      retentionPeriod = maxAge.milliseconds,
      realmType = ChatsRealmType.DETACHED_MESSAGES,
    )

  /**
   * Draft reads and writes go straight to the DAO, one draft per chat.
   */
  fun getMessageDraft(chatId: ChatId): Single<MessageDraftRealmModel?> =
    messageDAO.getMessageDraft(chatId)

  fun storeMessageDraft(chatId: ChatId, messageBody: String, reply: Reply?): Completable =
    messageDAO.storeMessageDraft(chatId, messageBody, reply)

  fun deleteMessageDraft(chatId: ChatId): Completable = messageDAO.deleteMessageDraft(chatId)

  fun deleteMessage(chatId: ChatId, messageStanzaId: String): Completable =
    Completable.defer {
      chatActions.deleteMessage(
        chat = chatId.toJid(jidTranslator),
        isGroupChat = chatId is ChatId.GroupChatId,
        messageStanzaId = messageStanzaId
      )
        // The server tells the others of the retraction, not the session that sent it.
        .andThen(Completable.defer {
          // The inner defer runs only after the server retraction succeeds. If there is no current
          // user JID, or no user id for it, the null assertion throws inside the defer, and the
          // returned Completable fails after the server has already retracted the message.
          markMessageAsDeleted(chatId, jidTranslator.getUserId(chatActions.currentUserJID!!)!!, messageStanzaId)
        })
    }

  /**
   * Reads the translator at call time, so a disconnected client throws here before any stream is
   * returned; the group flag is fixed to false.
   */
  fun sendMessageToUser(userId: String, message: OutgoingMessage) =
    chatActions.sendMessage(
      toJid = jidTranslator.getJIDForUserId(userId),
      isGroupChat = false,
      message = message
    )

  /**
   * Same as sendMessageToUser, but builds a group chat JID and sets the group flag to true.
   */
  fun sendMessageToGroupChat(groupChatId: String, message: OutgoingMessage) =
    chatActions.sendMessage(
      toJid = jidTranslator.getJIDForGroupChat(groupChatId),
      isGroupChat = true,
      message = message
    )

}
