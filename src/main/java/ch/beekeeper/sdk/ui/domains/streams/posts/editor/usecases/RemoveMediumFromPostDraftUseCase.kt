/*
 * Passes the draft and the medium's numeric id to the draft repository. Unlike removal of a
 * still-uploading file, nothing is started afterwards, and repository errors reach the caller
 * unchanged.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases

import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostDraftRealmModel
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Removes an uploaded medium from the draft.
 */
class RemoveMediumFromPostDraftUseCase @Inject constructor(
    private val postDraftRepository: PostDraftRepository,
) : CompletableParamsUseCase<RemoveMediumFromPostDraftUseCase.Params>() {

    /**
     * The medium is named by an Int id, whereas an upload is named by a String id.
     */
    data class Params(val postDraft: PostDraftRealmModel, val mediumId: Int)

    override fun buildUseCase(params: Params): Completable =
        postDraftRepository.removeMediumFromPostDraft(params.postDraft, params.mediumId)
}
