package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.sdk.core.utils.file.FileDownloadUtils
import ch.beekeeper.sdk.ui.domains.files.usecases.FileDownloadUseCase
import javax.inject.Inject

/**
 * Named by the chat graph, which builds it.
 */
class VoiceRecordingDownloadUseCase @Inject constructor(
    private val fileDownloadUseCase: FileDownloadUseCase,
    private val fileDownloadUtils: FileDownloadUtils
)
