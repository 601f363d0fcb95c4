package ch.beekeeper.sdk.core.domains.files.usecases

import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

/**
 * Marks the upload of the given id cancelled; the upload worker watches for that and stops its
 * upload.
 */
public class CancelFileUploadUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val fileRepository: FileRepository
) : SuspendParamsUseCase<String, Unit>(dispatcher) {

    override suspend fun buildUseCase(params: String) {
        fileRepository.updateFileUpload(id = params, status = FileUpload.Status.CANCELLED).await()
    }
}
