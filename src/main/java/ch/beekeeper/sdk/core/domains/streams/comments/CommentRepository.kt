/*
 * Serves comments from the local DAO and applies edits by sending them to the server, then storing
 * the comment the server returns.
 */
package ch.beekeeper.sdk.core.domains.streams.comments

import ch.beekeeper.sdk.core.domains.streams.dbmodels.CommentRealmModel
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class CommentRepository @Inject internal constructor(
    private val commentDAO: CommentDAO,
    private val commentService: CommentServiceProvider
) {

    fun getCommentById(commentId: Int): Single<CommentRealmModel> = commentDAO.getCommentById(commentId)

    /**
     * The local save runs only after the server call succeeds. If the request fails, the error
     * ends the Completable and the stored comment stays as it was.
     */
    fun updateComment(commentId: Int, text: String): Completable =
        commentService.updateComment(commentId, text)
            .flatMapCompletable { commentDAO.storeComment(it) }
}
