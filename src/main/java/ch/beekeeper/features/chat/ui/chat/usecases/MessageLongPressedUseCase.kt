package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.repositories.MessageTranslationRepository
import ch.beekeeper.sdk.core.utils.FeatureFlags
import javax.inject.Inject

/**
 * Named by the chat graph, which builds it.
 */
class MessageLongPressedUseCase @Inject constructor(
    private val featureFlags: FeatureFlags,
    private val trackMessageContextMenuUseCase: TrackMessageContextMenuUseCase,
    private val messageTranslationRepository: MessageTranslationRepository
)
