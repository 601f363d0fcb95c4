/*
 * Retrofit endpoint that edits a comment: PUT comments/{commentId} with EditComment as the body,
 * answered with the comment as a CommentRealmModel.
 */
package ch.beekeeper.sdk.core.domains.streams.comments

import ch.beekeeper.sdk.core.domains.streams.comments.dto.EditComment
import ch.beekeeper.sdk.core.domains.streams.dbmodels.CommentRealmModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface CommentService {

    @PUT("comments/{commentId}")
    fun updateComment(@Path("commentId") commentId: Int, @Body editComment: EditComment): Call<CommentRealmModel>
}
