/*
 * Runs post actions against the server through PostService and mirrors their effect in the local
 * Realm store. The four toggles (subscribe, favourite, pin, lock) pair a mark or unmark call with
 * a local field write and hand both to changeStateImmediatelyOrRevert. Report and move store
 * whatever post the server returns. Both delete actions remove the local post only after the
 * server call yields a result. Every action needs client, used through posts, and
 * realmTransactionHandler to be set by the time it is called.
 */
package ch.beekeeper.sdk.ui.controllers

import android.content.Context
import ch.beekeeper.sdk.core.data.RealmResultsSingleItemData
import ch.beekeeper.sdk.core.data.SingleItemData
import ch.beekeeper.sdk.core.database.transactions.CreateOrUpdateTransaction
import ch.beekeeper.sdk.core.database.transactions.DeleteIfExistsTransaction
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import ch.beekeeper.sdk.core.domains.streams.posts.PostService
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import io.reactivex.Completable
import kotlin.reflect.KMutableProperty1

/**
 * The controller of a post's actions. The UI graph injects the members of [BaseController] into it.
 * A toggle changes the stored post at once and is set back when the server refuses it; the post
 * that the server returns then replaces the stored one.
 */
class PostController(context: Context) : BaseController(context) {

    init {
        context.provideUIComponent().inject(this)
    }

    /**
     * The lazy delegate delays getService until the first action, after the init block has run.
     */
    private val posts: PostService by lazy { client.getService(PostService::class.java) }

    /**
     * The stored post, which follows each change of it.
     */
    fun getPost(postId: Int): SingleItemData<PostRealmModel> = RealmResultsSingleItemData(
        persistedRealm.where(PostRealmModel::class.java).equalTo(PostRealmModel.FIELD_ID, postId)
    )

    fun subscribePost(postId: Int, subscribe: Boolean): Completable = toggle(postId, PostRealmModel::subscribed, subscribe, "subscribe")

    fun favoritePost(postId: Int, favorite: Boolean): Completable = toggle(postId, PostRealmModel::favorite, favorite, "favorite")

    fun pinPost(postId: Int, pinned: Boolean): Completable = toggle(postId, PostRealmModel::isSticky, pinned, "pin")

    fun lockPost(postId: Int, locked: Boolean): Completable = toggle(postId, PostRealmModel::locked, locked, "lock")

    /**
     * Unlike the toggles, nothing changes locally until the server returns the reported post.
     */
    fun reportPost(postId: Int): Completable = posts.markPost(postId, "report").call().flatMapCompletable(::storePost)

    fun movePost(postId: Int, streamId: Int): Completable =
        posts.movePost(postId, mapOf("stream_id" to streamId)).call().flatMapCompletable(::storePost)

    /**
     * If the server call fails, flatMapCompletable never runs its block, so the local post stays
     * in the store.
     */
    fun deletePost(postId: Int): Completable = posts.deletePost(postId).call().flatMapCompletable { removePost(postId) }

    fun adminDeletePost(postId: Int): Completable =
        posts.adminDeletePost(postId).call().flatMapCompletable { removePost(postId) }

    /**
     * Example: pinPost(7, true) calls markPost(7, "pin") with new state true and old state false,
     * while pinPost(7, false) calls unmarkPost(7, "pin") with the states swapped. The old state is
     * taken as the opposite of the requested one, not read from the store. If no stored post has
     * that id, findFirst gives null and the write is skipped.
     */
    private fun toggle(
        postId: Int,
        field: KMutableProperty1<PostRealmModel, Boolean>,
        value: Boolean,
        mark: String
    ): Completable = changeStateImmediatelyOrRevert(
        apiCall = if (value) posts.markPost(postId, mark) else posts.unmarkPost(postId, mark),
        handleResponse = ::storePost,
        getNewState = { value },
        getOldState = { !value },
        setState = { state ->
            realmTransactionHandler.commit { realm ->
                realm.where(PostRealmModel::class.java).equalTo(PostRealmModel.FIELD_ID, postId).findFirst()
                    ?.let { field.set(it, state) }
            }
        }
    )

    private fun storePost(post: PostRealmModel): Completable = realmTransactionHandler.commit(CreateOrUpdateTransaction(post))

    private fun removePost(postId: Int): Completable =
        realmTransactionHandler.commit(DeleteIfExistsTransaction(PostRealmModel::class.java, PostRealmModel.FIELD_ID, postId))
}
