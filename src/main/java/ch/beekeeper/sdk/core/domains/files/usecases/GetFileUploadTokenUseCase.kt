/*
 * Asks the repository for an upload token for one usage type and media type. FileUploader passes
 * the token's url and fields on to the sending step, and its key on to the registering step.
 */
package ch.beekeeper.sdk.core.domains.files.usecases

import ch.beekeeper.sdk.core.client.v2.dto.UploadToken
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.models.FileUsageType
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

public class GetFileUploadTokenUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val fileRepository: FileRepository
) : SuspendParamsUseCase<GetFileUploadTokenUseCase.Params, UploadToken>(dispatcher) {

    /**
     * The repository call suspends, so no await is needed here, unlike the Single-based repository
     * calls in the other use cases.
     */
    override suspend fun buildUseCase(params: Params): UploadToken =
        fileRepository.getFileUploadToken(params.usageType, params.mediaType)

    public data class Params(
        val usageType: FileUsageType,
        val mediaType: String,
    )
}
