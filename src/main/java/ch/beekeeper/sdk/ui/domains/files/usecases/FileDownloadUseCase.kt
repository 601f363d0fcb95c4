/*
 * buildUseCase reads one snapshot of the stored downloads and calls startDownload only when no
 * reusable entry is left; startDownload enqueues, stores the record and then starts the worker,
 * each after the previous step succeeds.
 */
package ch.beekeeper.sdk.ui.domains.files.usecases

import android.net.Uri
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileDownloadRealmModel
import ch.beekeeper.sdk.core.domains.files.workers.FileDownloadWorker
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import ch.beekeeper.sdk.core.utils.file.FileDownloadUtils
import ch.beekeeper.sdk.core.utils.file.FileUtils
import io.reactivex.Single
import javax.inject.Inject

/**
 * Hands the file to the system's download manager and stores the download, which the download
 * worker then follows. With [Params.reuseFinishedDownload], a finished download of the same
 * address is handed back instead.
 */
class FileDownloadUseCase @Inject constructor(
    private val fileRepository: FileRepository,
    private val fileUtils: FileUtils,
    private val fileDownloadUtils: FileDownloadUtils,
    private val fileDownloadWorkerStarter: FileDownloadWorker.Starter,
) : ParamsUseCase<FileDownloadUseCase.Params, Single<FileDownloadRealmModel>>() {

    /**
     * mimeType may be null; it is passed to the download manager and stored as given.
     */
    data class Params(
        val url: Uri,
        val fileName: String,
        val mimeType: String?,
        val reuseFinishedDownload: Boolean,
    )

    /**
     * With reuseFinishedDownload false the filter leaves nothing, so a new download always starts;
     * otherwise the first finished download whose URL string equals params.url is returned.
     */
    override fun buildUseCase(params: Params): Single<FileDownloadRealmModel> =
        fileRepository.getObservableFileDownloads().firstOrError()
            .map { downloads -> downloads.filter { params.reuseFinishedDownload && it.isFinished && it.url == params.url.toString() } }
            .flatMap { finished ->
                finished.firstOrNull()?.let { Single.just(it) } ?: startDownload(params)
            }

    private fun startDownload(params: Params): Single<FileDownloadRealmModel> =
        Single.fromCallable {
            // The id returned by the download manager is stored with the record;
            // DeleteDownloadUseCase later takes it to remove both.
            val downloadManagerId = fileDownloadUtils.enqueueForDownload(params.url, params.fileName, params.mimeType)
            FileDownloadRealmModel(params.url, params.fileName, downloadManagerId, params.mimeType)
        }
            .flatMap { download -> fileRepository.storeFileDownload(download).toSingleDefault(download) }
            .doOnSuccess { fileDownloadWorkerStarter.start() }
}
