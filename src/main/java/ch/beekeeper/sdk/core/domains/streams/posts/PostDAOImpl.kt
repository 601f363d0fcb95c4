/*
 * Implements PostDAO on Realm through BaseDAO's query and commit helpers, while blocked post ids
 * are kept in app preferences rather than in Realm.
 */
package ch.beekeeper.sdk.core.domains.streams.posts

import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.database.transactions.CompositeTransaction
import ch.beekeeper.sdk.core.database.transactions.CreateOrUpdateTransaction
import ch.beekeeper.sdk.core.database.transactions.ReplaceTransaction
import ch.beekeeper.sdk.core.domains.streams.dbmodels.CommentRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider

import io.reactivex.Completable
import io.reactivex.Single

internal class PostDAOImpl(
    realmFactory: RealmFactory,
    realmTransactionHandler: RealmTransactionHandler,
    private val appPreferences: AppPreferences,
    schedulerProvider: SchedulerProvider,
) : BaseDAO(realmFactory, realmTransactionHandler, schedulerProvider), PostDAO {

    override fun getPostById(postId: Int): Single<PostRealmModel> {
        return queryItem { realm -> PostQueries.getPostById(realm, postId) }
    }

    override fun createOrUpdatePost(post: PostRealmModel): Completable {
        // A post with null comments is saved with an empty list, so any comments stored for that
        // post id are removed.
        val overwriteComments = (post.comments ?: emptyList())
        // Replaces the stored comments of this post with the given ones
        val saveCommentsTransaction = ReplaceTransaction(overwriteComments) { realm ->
            realm.where(CommentRealmModel::class.java).equalTo("postId", post.id)
        }
        val createTransaction = CreateOrUpdateTransaction(post)
        // Both transactions go into one CompositeTransaction, so the post and its comments are
        // written by a single commit.
        return commitTransaction(CompositeTransaction(createTransaction, saveCommentsTransaction))
    }

    override fun blockPost(postId: Int): Completable {
        // The preference is read and written only when the Completable is subscribed; adding an id
        // that is already blocked leaves the set unchanged, e.g. {3, 7} plus 7 stays {3, 7}.
        return Completable.fromAction {
            val blockedPosts = appPreferences.blockedPosts.toMutableSet().apply {
                add(postId)
            }
            appPreferences.blockedPosts = blockedPosts
        }
    }
}
