package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases

import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.usecases.GetFileUploadUseCase
import ch.beekeeper.sdk.core.utils.compressors.VideoCompressor
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter
import javax.inject.Inject

/**
 * Named by the UI graph, which builds it; the first commit calls none of its members yet.
 */
class PreProcessVideoBeforeUploadUseCase @Inject constructor(
    private val getFileUploadUseCase: GetFileUploadUseCase,
    private val fileRepository: FileRepository,
    private val fileUploadStarter: FileUploadStarter,
    private val videoCompressor: VideoCompressor
)
