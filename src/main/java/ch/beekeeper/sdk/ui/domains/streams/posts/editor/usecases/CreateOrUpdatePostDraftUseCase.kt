/*
 * Saves a post draft by passing it to PostDraftRepository.createOrUpdatePostDraft and returning
 * that Completable as the use case's work.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases

import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostDraftRealmModel
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

class CreateOrUpdatePostDraftUseCase @Inject constructor(
    private val postDraftRepository: PostDraftRepository,
) : CompletableParamsUseCase<CreateOrUpdatePostDraftUseCase.Params>() {

    data class Params(val postDraft: PostDraftRealmModel)

    /**
     * This method adds no scheduling or error handling of its own; any failure comes from the
     * repository's Completable.
     */
    override fun buildUseCase(params: Params): Completable = postDraftRepository.createOrUpdatePostDraft(params.postDraft)
}
