/*
 * Builds the feed when the view is created from two live database queries. One query reads the
 * stream's posts and merges them with the blocked post and profile ids; the other reads the
 * stream's name, which becomes the title. Both subscriptions, and each action menu, are handed to
 * viewDestroyer. The last opened menu is kept in a field so onActivityResult can pass results on
 * to it, and the field is cleared when the view goes away.
 */
package ch.beekeeper.sdk.ui.fragments

import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics
import ch.beekeeper.sdk.core.domains.profiles.BlockedProfileIdsProvider
import ch.beekeeper.sdk.core.domains.streams.posts.BlockedPostIdsProvider
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.core.data.RealmResultsObservable
import ch.beekeeper.sdk.core.database.RealmType
import ch.beekeeper.sdk.core.database.Repository
import ch.beekeeper.sdk.core.domains.streams.StreamQueries
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.BaseActivity
import ch.beekeeper.sdk.ui.activities.StreamPostActivity
import ch.beekeeper.sdk.ui.adapters.PostAdapter
import ch.beekeeper.sdk.ui.dialogs.StreamFragmentPostActionListDialog
import ch.beekeeper.sdk.ui.utils.extensions.bindArgument
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent
import ch.beekeeper.sdk.ui.utils.extensions.setVisible
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotterknife.bindView

/**
 * One stream's feed, which the Streams tab opens by the stream's id, under a toolbar that names
 * the stream: the stored posts of the stream, without blocked posts and the posts of blocked
 * users. A post opens on a tap; its menu button opens its action menu.
 */
class StreamFragment : BaseFragment() {

    @Inject
    lateinit var streamsAnalytics: StreamsAnalytics

    /**
     * The ids from this provider are matched against each post's userId in the feed filter; the
     * ids from blockedPostIdsProvider are matched against each post's id.
     */
    @Inject
    lateinit var blockedProfileIdsProvider: BlockedProfileIdsProvider

    @Inject
    internal lateinit var blockedPostIdsProvider: BlockedPostIdsProvider

    override val layoutResource = R.layout.base_list_with_toolbar_fragment

    /**
     * Read from the arguments under ARG_STREAM_ID, which Builder sets.
     */
    val streamId: Int by bindArgument(ARG_STREAM_ID)

    private val list by bindView<RecyclerView>(R.id.items_list)
    private val emptyMarker by bindView<View>(R.id.list_empty_marker)

    /** The menu that was opened last, which receives the results of the screens that it opens. */
    private var postActionListDialog: StreamFragmentPostActionListDialog? = null

    override fun inject() {
        requireContext().provideUIFragmentSubcomponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = PostAdapter(requireContext(), ::openPost, ::showPostActions)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        val realmFactory = provideUIComponent(requireContext()).realmFactory()
        // combineLatest emits only after each of the three sources has emitted once, then again
        // whenever any of them changes, filtering the latest posts again. For example, posts 1, 2
        // and 3, with blocked posts {2} and post 3 written by a blocked user, leave only post 1.
        Observable.combineLatest(
            RealmResultsObservable(realmFactory, RealmType.DEFAULT) { Repository.getPosts(it, streamId, "") },
            blockedPostIdsProvider.observeBlockedPostIds(),
            blockedProfileIdsProvider.observeBlockedProfileIds(),
        ) { posts, blockedPosts, blockedUsers -> posts.filter { it.id !in blockedPosts && it.userId !in blockedUsers } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ posts ->
                adapter.posts = posts
                // Shown when the filter removed everything, not only when the stream has no posts.
                emptyMarker.setVisible(posts.isEmpty())
            }, errorHandler::handleActionError)
            .ownedBy(viewDestroyer)
        // A missing stream gives an empty list, so the title becomes the empty string rather than
        // keeping an older name.
        RealmResultsObservable(realmFactory, RealmType.DEFAULT) { StreamQueries.getStreamById(it, streamId) }
            .map { streams -> streams.firstOrNull()?.name.orEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ name -> setTitle(name) }, errorHandler::handleActionError)
            .ownedBy(viewDestroyer)
    }

    private fun openPost(post: PostRealmModel) = StreamPostActivity.IntentBuilder().postId(post.id).startActivity(requireContext())

    private fun showPostActions(post: PostRealmModel) {
        val realmFactory = provideUIComponent(requireContext()).realmFactory()
        // Owned by viewDestroyer like the subscriptions, and kept in the field for result
        // forwarding; each new menu replaces the reference to the previous one.
        postActionListDialog = viewDestroyer.own(
            StreamFragmentPostActionListDialog(this, requireActivity() as BaseActivity, post.id, loadingIndicator) {
                // Runs when the menu asks for the stream: it opens a Realm, reads the stream and
                // returns an unmanaged copy that stays usable after use closes the Realm, or null
                // when the stream is not stored.
                realmFactory.createInstance().use { realm -> Repository.getStreamById(realm, streamId)?.let(realm::copyFromRealm) }
            }
        ).also { it.showIfPossible() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, a result arriving after the view is gone would reach a menu built for the
        // old view.
        postActionListDialog = null
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Does nothing when no menu was opened since the view was created.
        postActionListDialog?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Whether the feed scrolled up; false when it is already at the top.
     */
    fun scrollListToTop(): Boolean {
        // list is looked up in the view, so the view is checked first; canScrollVertically(-1) is
        // false when the feed is at the top.
        if (view == null || !list.canScrollVertically(-1)) return false
        list.smoothScrollToPosition(0)
        return true
    }

    class Builder(private val streamId: Int) : FragmentBuilder<StreamFragment> {
        /**
         * The id travels in the arguments Bundle, so it is still there when the system recreates
         * the fragment.
         */
        override fun build() = StreamFragment().apply {
            arguments = Bundle().apply { putInt(ARG_STREAM_ID, this@Builder.streamId) }
        }
    }

    private companion object {
        const val ARG_STREAM_ID = "stream_id"
    }
}
