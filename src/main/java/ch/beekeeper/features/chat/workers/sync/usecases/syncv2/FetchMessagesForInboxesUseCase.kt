/*
 * Walks the inbox items one at a time, in the set's iteration order, comparing each chat's last
 * stored message with the item's snippet id. Only a mismatch leads to a fetch of the newest
 * messages, which are then merged into the stored ones under the back-off set by
 * SyncBackOffConfiguration. The error handling sits on each item, so the next item still runs
 * after one fails.
 */
package ch.beekeeper.features.chat.workers.sync.usecases.syncv2

import ch.beekeeper.features.chat.data.models.InboxItem
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.extensions.SyncTag
import ch.beekeeper.features.chat.workers.sync.SyncBackOffConfiguration
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import ch.beekeeper.sdk.core.utils.extensions.logDebug
import ch.beekeeper.sdk.core.utils.withBackOff
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.Date
import javax.inject.Inject

/**
 * Loads the newest messages of each given chat whose stored messages do not end with the message
 * that its inbox item shows. A chat that fails is logged and skipped.
 */
class FetchMessagesForInboxesUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val syncBackOffConfiguration: SyncBackOffConfiguration,
) : CompletableParamsUseCase<FetchMessagesForInboxesUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable =
        Observable.fromIterable(params.inboxItems)
            .concatMapCompletable { inboxItem ->
                messageRepository.getMessages(inboxItem.chatId)
                    .flatMapCompletable { messages ->
                        if (messages.lastOrNull()?.stanzaId == inboxItem.snippetStanzaId) {
                            // With no stored messages, lastOrNull is null, which matches only a
                            // snippet id that is null too.
                            Completable.complete()
                        } else {
                            fetchMessages(inboxItem)
                        }
                    }
                    .doOnError { logDebug(SyncTag, "Failed to fetch messages of ${inboxItem.chatId} since ${params.since}. Error: $it") }
                    .onErrorComplete()
            }

    /**
     * defer builds the fetch anew on each subscription, so any resubscription made by withBackOff
     * sends a new request.
     */
    private fun fetchMessages(inboxItem: InboxItem): Completable =
        Completable.defer {
            messageRepository.fetchMessages(inboxItem.chatId, MESSAGE_COUNT)
                .flatMap { messageRepository.mergeOrReplaceMessages(inboxItem.chatId, it) }
                .ignoreElement()
        }.withBackOff(syncBackOffConfiguration)

    /**
     * since is read only by the failure log.
     */
    data class Params(val inboxItems: Set<InboxItem>, val since: Date)

    private companion object {
        const val MESSAGE_COUNT = 30
    }
}
