package ch.beekeeper.features.chat.workers.sync.usecases

import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.data.repositories.MessageTranslationRepository
import ch.beekeeper.sdk.core.usecases.CompletableUseCase
import ch.beekeeper.sdk.core.utils.Clock
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.time.Duration.Companion.days

/**
 * Keeps the stored messages small: messages of chats no longer in the inbox go (not those that came
 * since it began), each chat keeps its newest [KEEP_PER_CHAT] messages and younger ones, detached
 * copies expire, and translations of removed messages go with them.
 */
class PruneOldMessagesUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val inboxRepository: InboxRepository,
    private val messageTranslationRepository: MessageTranslationRepository,
    private val clock: Clock,
) : CompletableUseCase() {

    override fun buildUseCase(): Completable = Completable.defer {
        // A message that arrives while this runs is stored before its chat reaches the inbox: it stays.
        val startedAt = clock.date()
        inboxRepository.getInboxItems().flatMapCompletable { inboxItems ->
            val chatIds = inboxItems.map { it.chatId }.toSet()
            messageRepository.clearMessagesNotIn(chatIds, startedAt)
                .andThen(
                    Observable.fromIterable(chatIds).concatMapCompletable {
                        messageRepository.pruneOldMessages(it, MAX_AGE, KEEP_PER_CHAT)
                    }
                )
                .andThen(messageRepository.deleteOldDetachedMessages(MAX_AGE.inWholeMilliseconds))
                .andThen(
                    Observable.fromIterable(chatIds)
                        .concatMapSingle { messageRepository.getMessages(it) }
                        .flatMapIterable { messages -> messages.map { it.messageId } }
                        .toList()
                        .flatMapCompletable(messageTranslationRepository::removeMessageTranslationsNotIn)
                )
        }
    }

    private companion object {
        val MAX_AGE = 30.days
        const val KEEP_PER_CHAT = 50
    }
}
