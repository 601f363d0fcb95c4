package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.sdk.core.utils.FeatureFlags
import javax.inject.Inject

/**
 * Named by the chat graph, which builds it.
 */
class DeleteMessageDialogUseCase @Inject constructor(
    private val featureFlags: FeatureFlags
)
