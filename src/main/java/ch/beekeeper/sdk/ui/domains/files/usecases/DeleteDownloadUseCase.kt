/*
 * Deletes one download in two steps keyed by the same download manager id: first the system
 * download, then the stored record.
 */
package ch.beekeeper.sdk.ui.domains.files.usecases

import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import ch.beekeeper.sdk.core.utils.file.FileDownloadUtils
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Removes the download from the download manager, with its file, and from the stored downloads.
 */
class DeleteDownloadUseCase @Inject constructor(
    private val fileRepository: FileRepository,
    private val fileDownloadUtils: FileDownloadUtils,
) : CompletableParamsUseCase<DeleteDownloadUseCase.Params>() {

    data class Params(val downloadManagerId: Long)

    /**
     * fromAction defers the deletion until subscription; the stored record is deleted only if the
     * first step completes without error.
     */
    override fun buildUseCase(params: Params): Completable =
        Completable.fromAction { fileDownloadUtils.deleteDownload(params.downloadManagerId) }
            .andThen(fileRepository.deleteFileDownload(params.downloadManagerId))
}
