/*
 * Reads a single stored comment from Realm and saves a comment by create-or-update, through the
 * helpers inherited from BaseDAO. Lookups go through CommentQueries so the id filter is the same
 * everywhere.
 */
package ch.beekeeper.sdk.core.domains.streams.comments

import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.database.transactions.CreateOrUpdateTransaction
import ch.beekeeper.sdk.core.domains.streams.dbmodels.CommentRealmModel
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Single

internal class CommentDAOImpl(
    realmFactory: RealmFactory,
    realmTransactionHandler: RealmTransactionHandler,
    schedulerProvider: SchedulerProvider
) : BaseDAO(realmFactory, realmTransactionHandler, schedulerProvider), CommentDAO {

    override fun getCommentById(commentId: Int): Single<CommentRealmModel> = queryItem { CommentQueries.getCommentById(it, commentId) }

    /**
     * Passes a ready-made CreateOrUpdateTransaction to commitTransaction instead of a block, since
     * nothing needs to be read first.
     */
    override fun storeComment(comment: CommentRealmModel): Completable = commitTransaction(CreateOrUpdateTransaction(comment))
}
