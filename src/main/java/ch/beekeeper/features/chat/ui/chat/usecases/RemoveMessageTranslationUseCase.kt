package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.repositories.MessageTranslationRepository
import javax.inject.Inject

/**
 * Named by the chat graph, which builds it.
 */
class RemoveMessageTranslationUseCase @Inject constructor(
    private val messageTranslationRepository: MessageTranslationRepository,
    private val trackChatMessageTranslationHiddenUseCase: TrackChatMessageTranslationHiddenUseCase
)
