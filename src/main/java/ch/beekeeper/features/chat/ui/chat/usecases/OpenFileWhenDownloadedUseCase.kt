package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileDownloadsUseCase
import ch.beekeeper.sdk.ui.domains.files.utils.FileDownloadUIUtils
import javax.inject.Inject

/**
 * Named by the chat graph, which builds it.
 */
class OpenFileWhenDownloadedUseCase @Inject constructor(
    private val observeFileDownloadsUseCase: ObserveFileDownloadsUseCase,
    private val fileDownloadTagUseCase: FileDownloadTagUseCase,
    private val fileDownloadUIUtils: FileDownloadUIUtils
)
