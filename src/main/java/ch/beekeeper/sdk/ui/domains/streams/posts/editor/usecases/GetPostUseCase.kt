/*
 * Fetches one post by id from the post repository as a Single, adding no mapping or caching of its
 * own.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases

import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import io.reactivex.Single
import javax.inject.Inject

internal class GetPostUseCase @Inject constructor(
    private val postRepository: PostRepository,
) : ParamsUseCase<GetPostUseCase.Params, Single<PostRealmModel>>() {

    data class Params(val postId: Int)

    /**
     * A repository error reaches the subscriber, and draft creation for an existing post then
     * fails too.
     */
    override fun buildUseCase(params: Params): Single<PostRealmModel> = postRepository.getPost(params.postId)
}
