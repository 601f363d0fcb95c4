/*
 * Core-scoped service that offers post creation and editing from PostService as Rx Singles. The
 * base class receives PostService::class.java and supplies service and call. Each method builds
 * its Retrofit Call from the given ids and body when it is invoked, then hands that Call to call,
 * which returns a Single of the post model.
 */
package ch.beekeeper.sdk.core.domains.streams.posts

import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.client.v2.services.BaseServiceProvider
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import ch.beekeeper.sdk.core.domains.streams.posts.dto.CreatePost
import ch.beekeeper.sdk.core.domains.streams.posts.dto.EditPost
import io.reactivex.Single
import javax.inject.Inject

@CoreScope
class PostServiceProvider @Inject constructor(
    apiManager: APIManager,
    client: BeekeeperClient
) : BaseServiceProvider<PostService>(apiManager, client, PostService::class.java) {

    fun createPost(streamId: Int, createPost: CreatePost): Single<PostRealmModel> =
        call(service.createPost(streamId, createPost))

    fun updatePost(postId: Int, editPost: EditPost): Single<PostRealmModel> =
        call(service.updatePost(postId, editPost))
}
