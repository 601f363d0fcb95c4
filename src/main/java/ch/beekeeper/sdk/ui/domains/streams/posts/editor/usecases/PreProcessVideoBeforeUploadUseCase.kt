package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases

import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.domains.files.usecases.GetFileUploadUseCase
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import ch.beekeeper.sdk.core.utils.compressors.VideoCompressor
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Compresses a video upload into a file of its own that is sent instead of the original, then
 * hands the upload to the uploads worker. A video that can't be compressed is sent as it is.
 */
class PreProcessVideoBeforeUploadUseCase @Inject constructor(
    private val getFileUploadUseCase: GetFileUploadUseCase,
    private val fileRepository: FileRepository,
    private val fileUploadStarter: FileUploadStarter,
    private val videoCompressor: VideoCompressor
) : CompletableParamsUseCase<PreProcessVideoBeforeUploadUseCase.Params>() {

    data class Params(
        val fileUploadId: String,
    )

    override fun buildUseCase(params: Params): Completable =
        getFileUploadUseCase(GetFileUploadUseCase.Params(params.fileUploadId))
            .flatMapMaybe { upload -> Maybe.fromCallable { videoCompressor.compress(upload.originalFileUri, upload.id) } }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { file -> fileRepository.setProcessedFilePath(params.fileUploadId, file.path) }
            .onErrorComplete()
            .andThen(fileRepository.updateFileUpload(params.fileUploadId, FileUpload.Status.PENDING))
            .doOnComplete { fileUploadStarter.start() }
}
