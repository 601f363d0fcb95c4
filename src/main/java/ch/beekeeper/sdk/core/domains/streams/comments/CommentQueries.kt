/*
 * Builds Realm queries for comments, filtering either on a comment's id or on the postId it
 * belongs to.
 */
package ch.beekeeper.sdk.core.domains.streams.comments

import ch.beekeeper.sdk.core.domains.streams.dbmodels.CommentRealmModel
import io.realm.Realm
import io.realm.RealmQuery

internal object CommentQueries {

    fun getCommentById(realm: Realm, commentId: Int): RealmQuery<CommentRealmModel> {
        return realm.where(CommentRealmModel::class.java).equalTo("id", commentId)
    }

    /**
     * Returns every stored comment for the post, in no set order.
     */
    fun getCommentsForPost(realm: Realm, postId: Int): RealmQuery<CommentRealmModel> {
        return realm.where(CommentRealmModel::class.java).equalTo("postId", postId)
    }
}
