package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Tracks the deletion of a sent message (while its stored copy still has its content), then
 * retracts it on the chat server, which marks the stored copy deleted.
 */
class DeleteMessageUseCase @Inject constructor(
    private val trackMessageDeletedUseCase: TrackMessageDeletedUseCase,
    private val messageRepository: MessageRepository
) : CompletableParamsUseCase<DeleteMessageUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable =
        trackMessageDeletedUseCase(TrackMessageDeletedUseCase.Params(params.messageId))
            .andThen(messageRepository.deleteMessage(params.messageId.chatId, params.stanzaId))

    data class Params(val messageId: MessageId, val stanzaId: String)
}
