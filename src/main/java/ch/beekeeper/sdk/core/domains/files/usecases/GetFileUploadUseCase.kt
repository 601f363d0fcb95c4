/*
 * Reads one stored upload by its id. The result is a Single that does nothing until it is awaited,
 * which is how FileUploader reads the row again after each step that changes it.
 */
package ch.beekeeper.sdk.core.domains.files.usecases

import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.usecases.SingleParamsUseCase
import io.reactivex.Single
import javax.inject.Inject

public class GetFileUploadUseCase @Inject constructor(
    private val fileRepository: FileRepository
) : SingleParamsUseCase<GetFileUploadUseCase.Params, FileUpload>() {

    /**
     * The repository's Single is returned as it is, so its errors reach the caller unchanged.
     */
    override fun buildUseCase(params: Params): Single<FileUpload> =
        fileRepository.getFileUpload(params.fileUploadId)

    public data class Params(
        val fileUploadId: String,
    )
}
