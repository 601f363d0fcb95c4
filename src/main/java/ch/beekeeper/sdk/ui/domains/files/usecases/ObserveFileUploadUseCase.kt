package ch.beekeeper.sdk.ui.domains.files.usecases

import ch.beekeeper.sdk.core.domains.files.FileRepository
import javax.inject.Inject

/**
 * Named by the UI graph, which builds it; the first commit calls none of its members yet.
 */
class ObserveFileUploadUseCase @Inject constructor(
    private val fileRepository: FileRepository
)
