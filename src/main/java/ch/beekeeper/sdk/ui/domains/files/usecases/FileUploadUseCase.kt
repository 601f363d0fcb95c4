package ch.beekeeper.sdk.ui.domains.files.usecases

import android.content.Context
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter
import javax.inject.Inject

/**
 * Named by the UI graph, which builds it; the first commit calls none of its members yet.
 */
class FileUploadUseCase @Inject constructor(
    private val context: Context,
    private val fileRepository: FileRepository,
    private val fileUploadStarter: FileUploadStarter
)
