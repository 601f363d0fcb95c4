package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.file.FileUtils
import javax.inject.Inject

/**
 * Named by the chat graph, which builds it.
 */
class CanShareFilesUseCase @Inject constructor(
    private val fileUtils: FileUtils,
    private val featureFlags: FeatureFlags
)
