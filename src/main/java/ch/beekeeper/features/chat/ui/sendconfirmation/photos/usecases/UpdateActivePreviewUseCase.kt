/*
 * Turns the selected photo's uri and upload id into a stream of preview states for the large view.
 * Without an upload id it answers once. With an id it follows that upload in the file repository,
 * starts from a loading state, maps each change to loading, shown or failed, and delivers on the
 * main thread.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.photos.usecases

import android.net.Uri
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.ui.sendconfirmation.files.usecases.CheckFileSizeUseCase
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import ch.beekeeper.sdk.core.utils.file.FileUtils
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The large preview of the selected photo: loading until its upload is stored and done, then the
 * photo, or an error once its upload has failed.
 */
class UpdateActivePreviewUseCase @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    checkFileSizeUseCase: CheckFileSizeUseCase,
    fileUtils: FileUtils,
    private val fileRepository: FileRepository,
) : ParamsUseCase<UpdateActivePreviewUseCase.Params, Observable<UpdateActivePreviewUseCase.OutputParams>>() {

    data class Params(val uri: Uri?, val fileUploadId: String?)

    data class OutputParams(val uri: Uri?, val isLoading: Boolean, val photoError: Localizable?)

    override fun buildUseCase(params: Params): Observable<OutputParams> {
        /**
         * With no upload yet there is a single emission. A photo is loading and no photo is idle:
         * uri set with id null gives loading true, and both null give loading false.
         */
        val uploadId = params.fileUploadId ?: return Observable.just(OutputParams(params.uri, isLoading = params.uri != null, photoError = null))
        /**
         * All statuses are asked for, so the upload stays in the stream once it finishes or fails.
         * Only the first upload of each list counts, and an empty list adds nothing.
         */
        return fileRepository.getObservableFileUploads(listOf(uploadId), FileUpload.Status.values().toList())
            .concatMapIterable { it.take(1) }
            .map { upload ->
                OutputParams(params.uri, isLoading = upload.isOngoing || upload.isPreProcessing, photoError = if (upload.hasFailed) StringResLocalizable(R.string.error_photo_upload_failed) else null)
            }
            .startWith(OutputParams(params.uri, isLoading = true, photoError = null))
            .distinctUntilChanged()
            .observeOn(schedulerProvider.mainThread())
    }
}
