/*
 * Joins the post service with the local PostDAO: reads come only from local storage, while
 * creating and editing first go to the service and then save the returned post locally.
 */
package ch.beekeeper.sdk.core.domains.streams.posts

import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import ch.beekeeper.sdk.core.domains.streams.posts.dto.CreatePost
import ch.beekeeper.sdk.core.domains.streams.posts.dto.EditPost

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

internal class PostRepository @Inject constructor(
    private val postDAO: PostDAO,
    private val postService: PostServiceProvider,
) {
    fun getPost(postId: Int): Single<PostRealmModel> {
        return postDAO.getPostById(postId)
    }

    fun createPost(streamId: Int, createPost: CreatePost): Single<PostRealmModel> {
        // The post the service returns is stored and then passed on; if saving fails, the whole
        // Single fails even though the service call already succeeded.
        return postService.createPost(streamId, createPost)
            .flatMap { postDAO.createOrUpdatePost(it).toSingleDefault(it) }
    }

    fun updatePost(postId: Int, editPost: EditPost): Single<PostRealmModel> {
        return postService.updatePost(postId, editPost)
            .flatMap { postDAO.createOrUpdatePost(it).toSingleDefault(it) }
    }

    @Deprecated("Experimental feature, use with care. Usage should be always hidden behind the Feature Flag.")
    fun blockPost(postId: Int): Completable {
        return postDAO.blockPost(postId)
    }
}
