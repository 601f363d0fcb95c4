package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.sdk.core.utils.file.FileUtils
import ch.beekeeper.sdk.ui.analytics.SharingAnalytics
import javax.inject.Inject

/**
 * Named by the chat graph, which builds it.
 */
class TrackContentSharedIntoChatUseCase @Inject constructor(
    private val sharingAnalytics: SharingAnalytics,
    private val fileUtils: FileUtils
)
