package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.sdk.core.utils.file.FileUtils
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase
import javax.inject.Inject

/**
 * Named by the chat graph, which builds it.
 */
class FilesUploadUseCase @Inject constructor(
    private val fileUploadUseCase: FileUploadUseCase,
    private val fileUtils: FileUtils
)
