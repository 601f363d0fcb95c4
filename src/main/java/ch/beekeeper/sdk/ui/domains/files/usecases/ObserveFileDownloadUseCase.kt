package ch.beekeeper.sdk.ui.domains.files.usecases

import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileDownloadRealmModel
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The stored state of one download, again on every change.
 */
class ObserveFileDownloadUseCase @Inject constructor(
    private val fileRepository: FileRepository,
) : ParamsUseCase<ObserveFileDownloadUseCase.Params, Observable<FileDownloadRealmModel>>() {

    data class Params(val downloadManagerId: Long)

    override fun buildUseCase(params: Params): Observable<FileDownloadRealmModel> =
        fileRepository.getObservableFileDownloads()
            .concatMapIterable { downloads -> downloads.filter { it.downloadManagerId == params.downloadManagerId } }
}
