/*
 * Sets the status of a stored file upload record through the repository and suspends until the
 * returned Rx result completes. Any error from that result is rethrown to the caller by await.
 */
package ch.beekeeper.sdk.core.domains.files.usecases

import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

public class UpdateFileUploadStatusUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val fileRepository: FileRepository
) : SuspendParamsUseCase<UpdateFileUploadStatusUseCase.Params, Unit>(dispatcher) {

    override suspend fun buildUseCase(params: Params) {
        fileRepository.updateFileUpload(
                id = params.fileUploadId,
                status = params.status
        ).await()
    }

    /**
     * Any FileUpload.Status is accepted here, including DONE, and no remote key is sent with it.
     */
    public data class Params(
        val fileUploadId: String,
        val status: FileUpload.Status
    )
}
