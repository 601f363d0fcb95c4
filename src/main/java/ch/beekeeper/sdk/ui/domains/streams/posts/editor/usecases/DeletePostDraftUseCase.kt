/*
 * Deletes a stored post draft, then cancels the draft's uploads that have not yet produced a
 * medium. The removal runs first, and cancellation starts only once it completes. The upload
 * starter is restarted only when at least one upload was cancelled. An error in either step ends
 * the Completable without the restart.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases

import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostDraftRealmModel
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Deletes the draft; its unfinished uploads are cancelled.
 */
class DeletePostDraftUseCase @Inject constructor(
    private val postDraftRepository: PostDraftRepository,
    private val fileRepository: FileRepository,
    private val fileUploadStarter: FileUploadStarter,
) : CompletableParamsUseCase<DeletePostDraftUseCase.Params>() {

    data class Params(val postDraft: PostDraftRealmModel)

    override fun buildUseCase(params: Params): Completable {
        /**
         * Computed once, when buildUseCase runs. For example, wrappers [medium set; no medium with
         * upload "u1"; no medium and no upload] give ["u1"].
         */
        val unfinishedUploadIds = params.postDraft.mediumWrappers
            .filter { it.medium == null }
            .mapNotNull { it.fileUpload?.id }
        /**
         * Completable.merge runs the updates concurrently and completes at once for an empty list.
         */
        val cancelUploads = Completable.merge(unfinishedUploadIds.map { fileRepository.updateFileUpload(it, FileUpload.Status.CANCELLED) })
        return postDraftRepository.removePostDraft(params.postDraft.streamId, params.postDraft.id)
            .andThen(cancelUploads)
            .doOnComplete { if (unfinishedUploadIds.isNotEmpty()) fileUploadStarter.start() }
    }
}
