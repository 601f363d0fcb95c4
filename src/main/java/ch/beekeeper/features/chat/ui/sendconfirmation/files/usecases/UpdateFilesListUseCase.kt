/*
 * Computes the new file list of the send-files screen from the current list and the uris to add or
 * remove. Removals are applied first. New uris then go through CheckFileSizeUseCase. The allowed
 * ones are uploaded with FilesUploadUseCase and named from FileRepository's upload record. output
 * turns the list and the too-big uris into one OutputParams holding the list, the send button
 * state and the error label.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.files.usecases

import android.net.Uri
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.ui.chat.models.SendButtonState
import ch.beekeeper.features.chat.ui.chat.usecases.FilesUploadUseCase
import ch.beekeeper.features.chat.ui.sendconfirmation.files.models.FilePreviewData
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import ch.beekeeper.sdk.core.utils.file.FileUtils
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import ch.beekeeper.sdk.ui.utils.resources.ResourceUtils
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * The send-files screen's list after files are added or removed: added files that are not too big
 * start uploading and join the list under their upload's name; sending waits for the list to hold
 * files. Too big files are left out and named in the error label.
 */
class UpdateFilesListUseCase @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val checkFileSizeUseCase: CheckFileSizeUseCase,
    private val filesUploadUseCase: FilesUploadUseCase,
    private val fileRepository: FileRepository,
    fileUtils: FileUtils,
    resourceUtils: ResourceUtils,
) : ParamsUseCase<UpdateFilesListUseCase.Params, Observable<UpdateFilesListUseCase.OutputParams>>() {

    /**
     * A null add or remove list counts as empty.
     */
    data class Params(
        val currentFilePreviews: List<FilePreviewData>,
        val uriFilesToAdd: List<Uri>?,
        val uriFilesToRemove: List<Uri>?,
    )

    data class OutputParams(
        val fileList: List<FilePreviewData>,
        val sendButtonState: SendButtonState,
        val fileListErrorLabel: Localizable?,
    )

    override fun buildUseCase(params: Params): Observable<OutputParams> {
        /**
         * Example: current [a, b], remove [b], add [a, c, c] gives kept [a] and toAdd [c]. The a
         * already in the list and the repeated c are dropped.
         */
        val kept = params.currentFilePreviews.filter { it.uri !in params.uriFilesToRemove.orEmpty() }
        val toAdd = params.uriFilesToAdd.orEmpty().filter { uri -> kept.none { it.uri == uri } }.distinct()
        /**
         * With nothing to add, the result comes at once on the caller's thread, with no size check
         * or upload, and any too-big error from an earlier call is cleared.
         */
        if (toAdd.isEmpty()) return Observable.just(output(kept, tooBig = emptyList()))
        /**
         * The size check runs on the io scheduler and the result is delivered on the main thread.
         * An error in the check, the upload or any file lookup ends the stream with that error and
         * no list.
         */
        return checkFileSizeUseCase(toAdd).flatMap { sizes ->
            upload(sizes.allowed).map { added -> output(kept + added, sizes.tooBig) }
        }.toObservable().observeOn(schedulerProvider.mainThread())
    }

    /**
     * Each uri is paired with the upload id at the same position, and zip stops at the shorter
     * list. Lookups run one after another, so the result keeps the uris' order. A missing file
     * name falls back to the uri's last path segment, or to an empty name.
     */
    private fun upload(uris: List<Uri>): Single<List<FilePreviewData>> =
        if (uris.isEmpty()) Single.just(emptyList())
        else filesUploadUseCase(uris).flattenAsObservable { uris.zip(it) }
            .concatMapSingle { (uri, uploadId) ->
                fileRepository.getFileUpload(uploadId).map { FilePreviewData(uri, it.fileName ?: uri.lastPathSegment.orEmpty(), uploadId) }
            }
            .toList()

    /**
     * Send is enabled only when the list is non-empty and every file has an upload id: two files
     * that both have ids give SEND, and an empty list gives SEND_DISABLED.
     */
    private fun output(files: List<FilePreviewData>, tooBig: List<Uri>) = OutputParams(
        fileList = files,
        sendButtonState = if (files.isNotEmpty() && files.all { it.fileUploadId != null }) SendButtonState.SEND else SendButtonState.SEND_DISABLED,
        fileListErrorLabel = tooBig.takeIf { it.isNotEmpty() }?.let {
            // The names are the too-big uris' last path segments joined with ", ". For example,
            // .../a.mp4 and .../b.zip give "a.mp4, b.zip".
            StringResLocalizable(R.string.error_files_too_big, it.joinToString { uri -> uri.lastPathSegment.orEmpty() })
        },
    )
}
