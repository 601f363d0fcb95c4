/*
 * buildUseCase removes the stored translation through the repository and, only once that
 * completes, runs the hidden-translation tracking for the same message id.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.data.repositories.MessageTranslationRepository
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Hides a message's translation again and tracks it.
 */
class RemoveMessageTranslationUseCase @Inject constructor(
    private val messageTranslationRepository: MessageTranslationRepository,
    private val trackChatMessageTranslationHiddenUseCase: TrackChatMessageTranslationHiddenUseCase
) : CompletableParamsUseCase<RemoveMessageTranslationUseCase.Params>() {

    /**
     * Because of andThen, a removal error reaches the subscriber and skips the tracking, and a
     * tracking error fails the whole Completable.
     */
    override fun buildUseCase(params: Params): Completable =
        messageTranslationRepository.removeMessageTranslation(params.messageId)
            .andThen(trackChatMessageTranslationHiddenUseCase(TrackChatMessageTranslationHiddenUseCase.Params(params.messageId)))

    data class Params(val messageId: MessageId)
}
