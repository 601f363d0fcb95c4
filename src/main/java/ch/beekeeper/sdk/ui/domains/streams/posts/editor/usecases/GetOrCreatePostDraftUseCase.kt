package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases

import ch.beekeeper.sdk.core.domains.streams.dbmodels.MediumWrapperRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostDraftRealmModel
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import io.reactivex.Single
import io.realm.RealmList
import javax.inject.Inject

/**
 * The stored draft of the post; without one, a new draft, which for an existing post starts with
 * the post's labels, media and poll options. The new draft is stored before it is handed out.
 */
internal class GetOrCreatePostDraftUseCase @Inject constructor(
    private val postDraftRepository: PostDraftRepository,
    private val getPostUseCase: GetPostUseCase,
) : ParamsUseCase<GetOrCreatePostDraftUseCase.Params, Single<PostDraftRealmModel>>() {

    /**
     * [postId] is 0 for a new post.
     */
    data class Params(val streamId: Int, val postId: Int)

    override fun buildUseCase(params: Params): Single<PostDraftRealmModel> =
        postDraftRepository.getPostDraft(params.streamId, params.postId)
            .onErrorResumeNext { createDraft(params) }

    private fun createDraft(params: Params): Single<PostDraftRealmModel> {
        val draft = PostDraftRealmModel().apply {
            id = params.postId
            streamId = params.streamId
        }
        val filled = if (params.postId == 0) Single.just(draft) else
            getPostUseCase(GetPostUseCase.Params(params.postId)).map { post ->
                draft.apply {
                    labels = RealmList<String>().apply { addAll(post.labels) }
                    options = RealmList<ch.beekeeper.sdk.core.domains.streams.dbmodels.PollOptionRealmModel>().apply { addAll(post.options.orEmpty()) }
                    mediumWrappers = RealmList<MediumWrapperRealmModel>().apply { addAll(post.media.orEmpty().map { MediumWrapperRealmModel(medium = it) }) }
                }
            }
        return filled.flatMap { postDraftRepository.createOrUpdatePostDraft(it).toSingleDefault(it) }
    }
}
