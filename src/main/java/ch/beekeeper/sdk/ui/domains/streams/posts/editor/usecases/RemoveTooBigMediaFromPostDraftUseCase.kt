/*
 * Removes from a post draft every medium whose file upload is flagged as too big, by asking the
 * draft repository to detach each of those uploads. The filtering runs inside a Single when the
 * returned Completable is subscribed, and the removals are merged so the whole completes only
 * after every one of them finishes.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases

import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostDraftRealmModel
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

internal class RemoveTooBigMediaFromPostDraftUseCase @Inject constructor(
    private val postDraftRepository: PostDraftRepository,
) : CompletableParamsUseCase<RemoveTooBigMediaFromPostDraftUseCase.Params>() {

    data class Params constructor(
        val postDraft: PostDraftRealmModel,
    )

    override fun buildUseCase(params: Params): Completable =
        Single.fromCallable { params.postDraft.mediumWrappers.filter { it.fileUpload?.isFileTooBig == true } }
            .flatMapCompletable { mediumWrappersToDelete ->
                var completable = Completable.complete()
                for (model in mediumWrappersToDelete) {
                    // Starting from an already-complete Completable means an empty filter result
                    // completes at once. mergeWith runs the removals together, and any failure
                    // fails the whole. The !! on fileUpload cannot meet null, because the filter
                    // kept only wrappers whose fileUpload was non-null.
                    completable = completable
                        .mergeWith(
                            postDraftRepository.removeFileUploadFromPostDraft(
                                params.postDraft,
                                model.fileUpload!!.id,
                            ),
                        )
                }
                completable
            }
}
