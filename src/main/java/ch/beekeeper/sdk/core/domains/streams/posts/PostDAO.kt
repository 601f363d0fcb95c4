/*
 * Declares storage access for posts: reading one by id, saving one, and marking a post id as
 * blocked.
 */
package ch.beekeeper.sdk.core.domains.streams.posts

import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel

import io.reactivex.Completable
import io.reactivex.Single

interface PostDAO {
    fun getPostById(postId: Int): Single<PostRealmModel>

    fun createOrUpdatePost(post: PostRealmModel): Completable

    @Deprecated("Experimental feature, use with care. Usage should be always hidden behind the Feature Flag.")
    fun blockPost(postId: Int): Completable
}
