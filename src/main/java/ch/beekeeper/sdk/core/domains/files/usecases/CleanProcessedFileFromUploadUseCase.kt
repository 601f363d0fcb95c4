package ch.beekeeper.sdk.core.domains.files.usecases

import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

/**
 * Deletes the file made for an upload that is not going to be sent, and forgets it, so that a
 * retry sends the original again.
 */
public class CleanProcessedFileFromUploadUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val fileRepository: FileRepository
) : SuspendParamsUseCase<CleanProcessedFileFromUploadUseCase.Params, Unit>(dispatcher) {

    override suspend fun buildUseCase(params: Params) {
        val fileUpload = fileRepository.getFileUpload(params.fileUploadId).await()
        val processedFile = fileUpload.processedFile ?: return
        processedFile.delete()
        fileRepository.setProcessedFilePath(fileUpload.id, null).await()
    }

    public data class Params(
        val fileUploadId: String,
    )
}
