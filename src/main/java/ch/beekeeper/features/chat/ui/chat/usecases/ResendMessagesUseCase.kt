/*
 * buildUseCase sets the given messages back to PENDING through the repository, with the clock's
 * current time as their creation time, and starts the sending worker after that completes.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.data.models.OutgoingChatMessageStatus
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.workers.sending.MessageSendingWorker
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import ch.beekeeper.sdk.core.utils.Clock
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Queues failed messages again, as sent now, and starts the sending worker.
 */
class ResendMessagesUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val starter: MessageSendingWorker.Starter,
    private val clock: Clock
) : CompletableParamsUseCase<ResendMessagesUseCase.Params>() {

    /**
     * clock.date() is read when buildUseCase runs, not on subscribe; if the status update errors,
     * the worker is not started.
     */
    override fun buildUseCase(params: Params): Completable =
        messageRepository.updateOutgoingMessageStatus(
            messageIds = params.messageIds,
            newStatus = OutgoingChatMessageStatus.PENDING,
            created = clock.date(),
        ).andThen(Completable.fromAction { starter.start() })

    /**
     * Because this is a Set, an id cannot appear twice in one call.
     */
    data class Params(val messageIds: Set<MessageId>)
}
