/*
 * Stores a new progress percentage on a file upload record through the repository. It suspends
 * until the returned Rx result completes, so the write has finished when buildUseCase returns.
 */
package ch.beekeeper.sdk.core.domains.files.usecases

import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

public class UpdateFileUploadProgressUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val fileRepository: FileRepository
) : SuspendParamsUseCase<UpdateFileUploadProgressUseCase.Params, Unit>(dispatcher) {

    override suspend fun buildUseCase(params: Params) {
        fileRepository.updateFileUpload(
                id = params.fileUploadId,
                progress = params.progressPercentage
        ).await()
    }

    /**
     * progressPercentage is passed through unchecked; no range is enforced here.
     */
    public data class Params(
        val fileUploadId: String,
        val progressPercentage: Int,
    )
}
