/*
 * Sends comment edits through the CommentService endpoint and returns the server's updated comment
 * as a Single, using the inherited call helper.
 */
package ch.beekeeper.sdk.core.domains.streams.comments

import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.client.v2.services.BaseServiceProvider
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.streams.comments.dto.EditComment
import ch.beekeeper.sdk.core.domains.streams.dbmodels.CommentRealmModel
import io.reactivex.Single
import javax.inject.Inject

@CoreScope
internal class CommentServiceProvider @Inject constructor(
    apiManager: APIManager,
    client: BeekeeperClient
) : BaseServiceProvider<CommentService>(apiManager, client, CommentService::class.java) {

    /**
     * Wraps the new text in an EditComment body and returns the comment model from the response,
     * which the repository then stores.
     */
    fun updateComment(commentId: Int, text: String): Single<CommentRealmModel> =
        call(service.updateComment(commentId, EditComment(text)))
}
