package ch.beekeeper.sdk.ui.domains.files.usecases

import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileDownloadRealmModel
import ch.beekeeper.sdk.core.usecases.UseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * All stored downloads, again on every change.
 */
class ObserveFileDownloadsUseCase @Inject constructor(
    private val fileRepository: FileRepository,
) : UseCase<Observable<List<FileDownloadRealmModel>>>() {

    override fun buildUseCase(): Observable<List<FileDownloadRealmModel>> = fileRepository.getObservableFileDownloads()
}
