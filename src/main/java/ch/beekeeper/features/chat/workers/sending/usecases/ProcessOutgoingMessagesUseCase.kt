package ch.beekeeper.features.chat.workers.sending.usecases

import ch.beekeeper.features.chat.data.dbmodels.OutgoingChatMessageRealmModel
import ch.beekeeper.features.chat.data.models.OutgoingChatMessageStatus
import ch.beekeeper.sdk.core.usecases.UseCase
import ch.beekeeper.sdk.core.utils.extensions.logException
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Sends the queued messages of each chat in order, and tells whether a retry is needed: a chat
 * stops at its first message that cannot be sent yet, so that no later message overtakes it.
 */
class ProcessOutgoingMessagesUseCase @Inject constructor(
    private val getOutgoingMessagesUseCase: GetOutgoingMessagesUseCase,
    private val processOutgoingMessageUseCase: ProcessOutgoingMessageUseCase,
    private val updateMessageStatusUseCase: UpdateMessageStatusUseCase,
) : UseCase<Single<Boolean>>() {

    override fun buildUseCase(): Single<Boolean> =
        getOutgoingMessagesUseCase().flatMap { messagesByChat ->
            Observable.fromIterable(messagesByChat.values)
                .concatMapSingle { processChat(it) }
                .reduce(false) { retryNeeded, chatRetryNeeded -> retryNeeded || chatRetryNeeded }
        }

    /**
     * True when a send failed, so the chat has to be tried again.
     */
    private fun processChat(messages: List<OutgoingChatMessageRealmModel>): Single<Boolean> =
        Observable.fromIterable(messages)
            .concatMapSingle { message ->
                processOutgoingMessageUseCase(ProcessOutgoingMessageUseCase.Params(message))
                    .flatMap { status ->
                        if (status == OutgoingChatMessageStatus.PENDING) {
                            Single.just(Outcome.WAITING)
                        } else {
                            updateMessageStatusUseCase(UpdateMessageStatusUseCase.Params(message.messageId, status))
                                .toSingleDefault(Outcome.DONE)
                        }
                    }
                    .doOnError { logException(it) }
                    .onErrorReturnItem(Outcome.SEND_FAILED)
            }
            .takeUntil { it != Outcome.DONE }
            .any { it == Outcome.SEND_FAILED }

    private enum class Outcome {
        DONE,
        WAITING,
        SEND_FAILED,
    }
}
