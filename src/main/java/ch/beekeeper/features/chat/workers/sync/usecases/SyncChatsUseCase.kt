/*
 * Runs three syncs in a fixed sequence: the inbox, then the archive, then the open chats. Each
 * inbox sync asks DetermineInboxLimitUseCase how many chats to fetch, judged from what is already
 * stored for that box. It fetches that many and passes them to SaveInboxUseCase with replace set,
 * and only once saving completes does it fetch the group chats and profiles they name. The open
 * chats, as ActiveChatMonitor reports them, are then refreshed one by one with a fixed number of
 * newest messages, each under LoadingChatMonitor's transformer for its chat.
 */
package ch.beekeeper.features.chat.workers.sync.usecases

import ch.beekeeper.features.chat.data.models.InboxItem
import ch.beekeeper.features.chat.data.models.getGroupChatIds
import ch.beekeeper.features.chat.data.models.getUserIds
import ch.beekeeper.features.chat.data.repositories.GroupChatRepository
import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.usecases.inbox.SaveInboxUseCase
import ch.beekeeper.features.chat.workers.sync.ActiveChatMonitor
import ch.beekeeper.features.chat.workers.sync.LoadingChatMonitor
import ch.beekeeper.features.chat.workers.sync.LoadingInboxMonitor
import ch.beekeeper.features.chat.xmpp.dto.InboxPage
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository
import ch.beekeeper.sdk.core.usecases.CompletableUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The full sync: the inbox and the archive are fetched and replace the stored ones, the metadata of
 * their chats is fetched, and the open chats get their newest messages.
 */
class SyncChatsUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val inboxRepository: InboxRepository,
    private val groupChatRepository: GroupChatRepository,
    private val profileRepository: ProfileRepository,
    private val activeChatMonitor: ActiveChatMonitor,
    private val determineInboxLimitUseCase: DetermineInboxLimitUseCase,
    private val saveInboxUseCase: SaveInboxUseCase,
    private val loadingChatMonitor: LoadingChatMonitor,
    private val loadingInboxMonitor: LoadingInboxMonitor,
) : CompletableUseCase() {

    /**
     * concatArray subscribes to each step only after the one before completes, so an error in the
     * inbox sync ends the chain, and neither the archive nor the open chats are synced.
     */
    override fun buildUseCase(): Completable =
        Completable.concatArray(
            syncInbox(archive = false),
            syncInbox(archive = true),
            syncActiveChats(),
        )

    /**
     * The limit comes from the stored items of the same box: with 80 of them updated in the last
     * 30 days the fetch asks for 80, and with 10 it asks for 50.
     */
    private fun syncInbox(archive: Boolean): Completable =
        determineInboxLimitUseCase(DetermineInboxLimitUseCase.Params(archive))
            .flatMap { limit -> inboxRepository.fetchInbox(archive, limit) }
            .flatMapCompletable { items ->
                saveInboxUseCase(SaveInboxUseCase.Params(InboxPage(items, "", true), archive, replace = true))
                    .andThen(fetchMetadata(items))
            }
            .compose(loadingInboxMonitor.loadingTransformer(archive))

    /**
     * Both fetches run at once, and an error of one is held until the other ends. An empty id set
     * sends no request at all.
     */
    private fun fetchMetadata(items: List<InboxItem>): Completable =
        Completable.mergeArrayDelayError(
            items.getGroupChatIds().takeIf { it.isNotEmpty() }?.let(groupChatRepository::fetchAndStoreGroupChats) ?: Completable.complete(),
            items.getUserIds().takeIf { it.isNotEmpty() }?.let(profileRepository::fetchAndStoreProfiles) ?: Completable.complete(),
        )

    /**
     * Chats run one after another; errors are not caught here, so the first chat that fails ends
     * the rest.
     */
    private fun syncActiveChats(): Completable =
        activeChatMonitor.getActiveChats().flatMapCompletable { chatIds ->
            Observable.fromIterable(chatIds).concatMapCompletable { chatId ->
                messageRepository.fetchMessages(chatId, ACTIVE_CHAT_MESSAGE_COUNT)
                    .flatMapCompletable { messageRepository.mergeOrReplaceMessages(chatId, it).ignoreElement() }
                    .compose(loadingChatMonitor.loadingTransformer(chatId))
            }
        }

    private companion object {
        const val ACTIVE_CHAT_MESSAGE_COUNT = 30
    }
}
