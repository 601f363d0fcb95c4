package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.ui.domains.files.usecases.FileDownloadUseCase
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.ui.domains.files.usecases.DeleteDownloadUseCase
import ch.beekeeper.sdk.ui.domains.files.utils.FileDownloadUIUtils
import javax.inject.Inject

/**
 * Named by the chat graph, which builds it.
 */
class FileAttachmentClickedUseCase @Inject constructor(
    private val fileRepository: FileRepository,
    private val fileDownloadUseCase: FileDownloadUseCase,
    private val fileDownloadTagUseCase: FileDownloadTagUseCase,
    private val fileDownloadUIUtils: FileDownloadUIUtils,
    private val featureFlags: FeatureFlags,
    private val deleteDownloadUseCase: DeleteDownloadUseCase
)
