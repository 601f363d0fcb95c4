/*
 * Comment storage: a one-time read by id, and saving a comment model.
 */
package ch.beekeeper.sdk.core.domains.streams.comments

import ch.beekeeper.sdk.core.domains.streams.dbmodels.CommentRealmModel
import io.reactivex.Completable
import io.reactivex.Single

interface CommentDAO {
    fun getCommentById(commentId: Int): Single<CommentRealmModel>

    fun storeComment(comment: CommentRealmModel): Completable
}
