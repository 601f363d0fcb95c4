/*
 * Changes the stored status of outgoing chat messages through the message repository as a
 * Completable use case, taking Params that hold a set of ids and the new status.
 */
package ch.beekeeper.features.chat.workers.sending.usecases

import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.data.models.OutgoingChatMessageStatus
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase

import io.reactivex.Completable

import javax.inject.Inject

class UpdateMessageStatusUseCase @Inject constructor(
    private val messageRepository: MessageRepository
) : CompletableParamsUseCase<UpdateMessageStatusUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable {
        // An empty id set completes at once without calling the repository.
        return if (params.messageIds.isNotEmpty()) {
            messageRepository.updateOutgoingMessageStatus(
                messageIds = params.messageIds,
                newStatus = params.newStatus,
            )
        } else {
            Completable.complete()
        }
    }

    data class Params(
        val messageIds: Set<MessageId>, val newStatus: OutgoingChatMessageStatus
    ) {
        /**
         * Wraps a single id in a one-element set so callers with one message can use the same
         * path.
         */
        constructor(messageId: MessageId, newStatus: OutgoingChatMessageStatus) : this(setOf(messageId), newStatus)
    }
}
