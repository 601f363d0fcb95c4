/*
 * Applies removals and additions to the send-photos strip and reports the resulting strip state.
 * Removed uris are dropped first. New ones are size-checked, and the allowed ones are uploaded and
 * appended with their upload ids. output then sets selection, visibility and send-button state,
 * plus a label naming files that were too big. With nothing new to add it answers at once, without
 * checking or uploading.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.photos.usecases

import android.net.Uri
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.ui.chat.models.SendButtonState
import ch.beekeeper.features.chat.ui.chat.usecases.FilesUploadUseCase
import ch.beekeeper.features.chat.ui.sendconfirmation.files.usecases.CheckFileSizeUseCase
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.models.PhotoPreviewData
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import ch.beekeeper.sdk.ui.utils.resources.ResourceUtils
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * The send-photos screen's strip after photos are added or removed, as the files list does it;
 * the selected photo stays selected while it is in the list, else the first one is. The strip
 * shows when it holds more than one photo.
 */
class UpdatePhotosListUseCase @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val checkFileSizeUseCase: CheckFileSizeUseCase,
    private val filesUploadUseCase: FilesUploadUseCase,
    fileRepository: FileRepository,
    resourceUtils: ResourceUtils,
) : ParamsUseCase<UpdatePhotosListUseCase.Params, Observable<UpdatePhotosListUseCase.OutputParams>>() {

    /**
     * Null add or remove lists count as empty.
     */
    data class Params(
        val currentPhotos: List<PhotoPreviewData>,
        val selectedPhoto: Uri?,
        val itemsToAdd: List<Uri>?,
        val itemsToRemove: List<Uri>?,
    )

    data class OutputParams(
        val photoListVisible: Boolean,
        val photoList: List<PhotoPreviewData>,
        val sendButtonState: SendButtonState,
        val photoListErrorLabel: Localizable?,
    )

    override fun buildUseCase(params: Params): Observable<OutputParams> {
        /**
         * Removal goes by uri before adding. So current [a, b] with remove [b] and add [b, c]
         * keeps [a], then adds b and c anew.
         */
        val kept = params.currentPhotos.filter { it.uri !in params.itemsToRemove.orEmpty() }
        /**
         * Drops uris already kept and any repeats, so add [c, c, a] with a kept gives [c].
         */
        val toAdd = params.itemsToAdd.orEmpty().filter { uri -> kept.none { it.uri == uri } }.distinct()
        /**
         * This path skips observeOn, so it emits on the subscribing thread.
         */
        if (toAdd.isEmpty()) return Observable.just(output(kept, params.selectedPhoto, tooBig = emptyList()))
        /**
         * Too-big files are left out of the upload and only named in the label. A failed check or
         * upload ends the stream with that error.
         */
        return checkFileSizeUseCase(toAdd).flatMap { sizes ->
            upload(sizes.allowed).map { added -> output(kept + added, params.selectedPhoto, sizes.tooBig) }
        }.toObservable().observeOn(schedulerProvider.mainThread())
    }

    /**
     * Ids are paired with uris by position, and zip stops at the shorter list.
     */
    private fun upload(uris: List<Uri>): Single<List<PhotoPreviewData>> =
        if (uris.isEmpty()) Single.just(emptyList())
        else filesUploadUseCase(uris).map { uploadIds -> uris.zip(uploadIds) { uri, uploadId -> PhotoPreviewData(uri, uploadId) } }

    private fun output(photos: List<PhotoPreviewData>, selected: Uri?, tooBig: List<Uri>): OutputParams {
        val selectedUri = selected?.takeIf { uri -> photos.any { it.uri == uri } } ?: photos.firstOrNull()?.uri
        // Send is enabled only when at least one photo is listed and each has an upload id.
        return OutputParams(
            photoListVisible = photos.size > 1,
            photoList = photos.map { it.copy(isSelected = it.uri == selectedUri) },
            sendButtonState = if (photos.isNotEmpty() && photos.all { it.fileUploadId != null }) SendButtonState.SEND else SendButtonState.SEND_DISABLED,
            photoListErrorLabel = tooBig.takeIf { it.isNotEmpty() }?.let {
                // Each name is the uri's last path segment, or empty when it has none. Names are
                // joined with a comma and a space.
                StringResLocalizable(R.string.error_files_too_big, it.joinToString { uri -> uri.lastPathSegment.orEmpty() })
            },
        )
    }
}
