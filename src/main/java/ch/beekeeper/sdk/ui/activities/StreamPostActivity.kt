/*
 * Shows one stored post and its comments from the default Realm, live. Four sources are combined
 * into a (post, comments) pair that feeds CommentAdapter, and the post is hidden when it or its
 * author is blocked. The action dialog is built on first use and serves the menu button, the
 * delete or move action named in the intent, and activity results. Tapping a comment opens the
 * editor only for the user's own comments.
 */
package ch.beekeeper.sdk.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics
import ch.beekeeper.sdk.core.data.RealmResultsObservable
import ch.beekeeper.sdk.core.database.DraftsDatabase
import ch.beekeeper.sdk.core.database.RealmType
import ch.beekeeper.sdk.core.database.Repository
import ch.beekeeper.sdk.core.domains.profiles.BlockedProfileIdsProvider
import ch.beekeeper.sdk.core.domains.profiles.ProfileServiceProvider
import ch.beekeeper.sdk.core.domains.streams.dbmodels.CommentRealmModel
import ch.beekeeper.sdk.core.domains.streams.posts.BlockedPostIdsProvider
import ch.beekeeper.sdk.core.domains.streams.posts.PostQueries
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.adapters.CommentAdapter
import ch.beekeeper.sdk.ui.dialogs.StreamPostActivityActionListDialog
import ch.beekeeper.sdk.ui.domains.streams.comments.CommentEditorActivity
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHandler
import ch.beekeeper.sdk.ui.utils.extensions.bindExtra
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent
import ch.beekeeper.sdk.ui.utils.extensions.setVisible
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The screen of one post: the stored post with its comments, without those of blocked users, and
 * the post's action menu; the user's own comment opens in the comment editor. When the post is
 * deleted from its action menu, it finishes with [ResultIntentBuilder]'s result.
 */
class StreamPostActivity : BaseActivity() {

    @Inject
    lateinit var drafts: DraftsDatabase

    @Inject
    lateinit var pushNotificationHandler: PushNotificationHandler

    @Inject
    lateinit var profileService: ProfileServiceProvider

    @Inject
    lateinit var streamsAnalytics: StreamsAnalytics

    @Inject
    lateinit var blockedProfileIdsProvider: BlockedProfileIdsProvider

    @Inject
    internal lateinit var blockedPostIdsProvider: BlockedPostIdsProvider

    /**
     * Read from the intent under EXTRA_POST_ID, which IntentBuilder.postId() writes.
     */
    private val postId: Int by bindExtra(EXTRA_POST_ID)

    /**
     * Built on first access in onCreate; clicks go to onCommentClicked.
     */
    private val adapter by lazy { CommentAdapter(this, ::onCommentClicked) }

    /**
     * Created on first use and owned by destroyer. Its lambda returns the stream of the shown
     * post, or null if no post is loaded or the stream is not stored. The stream is copied out of
     * Realm because the realm is closed when use ends.
     */
    private val actionListDialog by lazy {
        destroyer.own(StreamPostActivityActionListDialog(this, postId, blockingLoadingIndicator) {
            adapter.content.first?.let { post -> realmFactory.createInstance().use { realm ->
                Repository.getStreamById(realm, post.streamId)?.let(realm::copyFromRealm)
            } }
        })
    }

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        setContentView(R.layout.base_list_with_toolbar_fragment)
        // The layout must hold items_list, or the !! throws.
        val list = findViewById<RecyclerView>(R.id.items_list)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // combineLatest emits once each of the four sources has emitted, then again on any change.
        // Example: with blocked users {7}, a post by user 7 becomes null, so the adapter shows no
        // rows, and comments by user 7 are dropped from any visible post.
        Observable.combineLatest(
            RealmResultsObservable(realmFactory, RealmType.DEFAULT) { PostQueries.getPostById(it, postId) },
            RealmResultsObservable(realmFactory, RealmType.DEFAULT) { Repository.getComments(it, postId) },
            blockedPostIdsProvider.observeBlockedPostIds(),
            blockedProfileIdsProvider.observeBlockedProfileIds(),
        ) { posts, comments, blockedPosts, blockedUsers ->
            posts.firstOrNull()?.takeIf { it.id !in blockedPosts && it.userId !in blockedUsers } to
                comments.filter { it.userId !in blockedUsers }
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ content ->
                adapter.content = content
                // The empty marker shows when the post is missing or blocked; the ?. allows a
                // layout without it.
                findViewById<View>(R.id.list_empty_marker)?.setVisible(content.first == null)
            }, errorHandler::handleActionError)
            .ownedBy(destroyer)
        // Only on first creation, so recreating the screen does not reopen the delete or move
        // flow. Any other or absent action opens nothing.
        if (savedInstanceState == null) when (intent.getStringExtra(EXTRA_ACTION)) {
            ACTION_DELETE -> actionListDialog.showDeletePostDialog(deleteAsAdmin = false)
            ACTION_MOVE -> actionListDialog.openMoveToStreamPicker(isAdminAction = false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        inflateMenu(menu, R.menu.stream_post)
        return true
    }

    /**
     * The post-actions button opens the dialog; other items go to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == R.id.menubtn_post_actions) {
        actionListDialog.showIfPossible()
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    /**
     * Results go to the action dialog after the base class sees them, and this builds the dialog
     * if it was not used yet.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        actionListDialog.onActivityResult(requestCode, resultCode, data)
    }

    private fun onCommentClicked(comment: CommentRealmModel) {
        // Comments by other users do nothing on tap.
        if (comment.userId == preferences.userId) CommentEditorActivity.IntentBuilder(comment.id).startActivity(this)
    }

    class IntentBuilder : ActivityIntentBuilder(StreamPostActivity::class.java) {
        fun postId(postId: Int) = apply { intent.putExtra(EXTRA_POST_ID, postId) }

        /** The screen opens with the post's delete confirmation. */
        fun delete() = apply { intent.putExtra(EXTRA_ACTION, ACTION_DELETE) }

        /** The screen opens the stream picker that moves the post. */
        fun move() = apply { intent.putExtra(EXTRA_ACTION, ACTION_MOVE) }
    }

    /** The result that tells the caller that the post was deleted. */
    object ResultIntentBuilder {
        const val EXTRA_POST_DELETED = "post_deleted"

        /**
         * Callers read EXTRA_POST_DELETED, which is always true when present.
         */
        fun build() = Intent().putExtra(EXTRA_POST_DELETED, true)
    }

    companion object {
        /**
         * Keys carry the class name so they stay apart from other extras in the same intent.
         */
        private const val EXTRA_POST_ID = "ch.beekeeper.sdk.ui.activities.StreamPostActivity.postId"
        private const val EXTRA_ACTION = "ch.beekeeper.sdk.ui.activities.StreamPostActivity.action"
        private const val ACTION_DELETE = "delete"
        private const val ACTION_MOVE = "move"
    }
}
