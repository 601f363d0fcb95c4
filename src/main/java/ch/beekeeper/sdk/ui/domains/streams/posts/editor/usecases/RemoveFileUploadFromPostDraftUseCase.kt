package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases

import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostDraftRealmModel
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Removes a medium that is still uploading from the draft; the upload worker is started again so
 * that it notices the cancelled upload.
 */
class RemoveFileUploadFromPostDraftUseCase @Inject constructor(
    private val postDraftRepository: PostDraftRepository,
    private val fileUploadStarter: FileUploadStarter,
) : CompletableParamsUseCase<RemoveFileUploadFromPostDraftUseCase.Params>() {

    data class Params(val postDraft: PostDraftRealmModel, val fileUploadId: String)

    override fun buildUseCase(params: Params): Completable =
        postDraftRepository.removeFileUploadFromPostDraft(params.postDraft, params.fileUploadId)
            .doOnComplete { fileUploadStarter.start() }
}
