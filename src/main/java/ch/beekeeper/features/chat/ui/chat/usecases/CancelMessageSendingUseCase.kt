/*
 * Deletes outgoing messages through one call into the message repository. It is a Completable use
 * case that takes a set of message ids as its parameters.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Drops queued messages that were not sent, so they are never sent.
 */
class CancelMessageSendingUseCase @Inject constructor(
    private val messageRepository: MessageRepository
) : CompletableParamsUseCase<CancelMessageSendingUseCase.Params>() {

    /**
     * Passes the whole set in one repository call. Because Params holds a Set, each id reaches the
     * repository once.
     */
    override fun buildUseCase(params: Params): Completable =
        messageRepository.deleteOutgoingMessages(messageIds = params.messageIds)

    data class Params(val messageIds: Set<MessageId>)
}
