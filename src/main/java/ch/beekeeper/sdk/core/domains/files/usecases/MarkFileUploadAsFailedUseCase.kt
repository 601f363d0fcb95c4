/*
 * Marks an upload FAILED and records why, through one repository update, and suspends until that
 * write completes. FileUploader passes FILE_TOO_BIG for a file over its size limit and UNSPECIFIED
 * for any other error.
 */
package ch.beekeeper.sdk.core.domains.files.usecases

import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

public class MarkFileUploadAsFailedUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val fileRepository: FileRepository
) : SuspendParamsUseCase<MarkFileUploadAsFailedUseCase.Params, Unit>(dispatcher) {

    override suspend fun buildUseCase(params: Params) {
        // Status and error type go through the same call, so neither has to be written on its own.
        fileRepository.updateFileUpload(
            id = params.fileUploadId,
            status = FileUpload.Status.FAILED,
            errorType = params.errorType
        ).await()
    }

    /**
     * The default, UNSPECIFIED, is the same value a new FileUploadRealmModel holds.
     */
    public data class Params(
        val fileUploadId: String,
        val errorType: FileUpload.ErrorType = FileUpload.ErrorType.UNSPECIFIED,
    )
}
