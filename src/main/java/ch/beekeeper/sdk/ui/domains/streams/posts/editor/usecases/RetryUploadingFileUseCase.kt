/*
 * Retries a file upload by setting its stored status back to pending, then calls the upload
 * starter, but only once that update completes; if the update fails, the starter is not called.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases

import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter
import io.reactivex.Completable
import javax.inject.Inject

internal class RetryUploadingFileUseCase @Inject constructor(
    private val fileRepository: FileRepository,
    private val fileUploadStarter: FileUploadStarter,
) : CompletableParamsUseCase<RetryUploadingFileUseCase.Params>() {

    data class Params constructor(
        val fileUploadId: String,
    )

    override fun buildUseCase(params: Params): Completable =
        fileRepository.updateFileUpload(params.fileUploadId, FileUpload.Status.PENDING)
            .doOnComplete {
                /**
                 * This is a side effect on completion, so subscribers still receive the update's
                 * own completion or error.
                 */
                fileUploadStarter.start()
            }
}
