/*
 * Starts the post editor for a stream, optionally with the id of an existing post. It builds
 * PostEditorFragment from the two ids read from its launch intent.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor

import ch.beekeeper.sdk.ui.activities.ActivityIntentBuilder
import ch.beekeeper.sdk.ui.activities.BaseFragmentActivity
import ch.beekeeper.sdk.ui.utils.extensions.bindExtra
import ch.beekeeper.sdk.ui.utils.extensions.bindOptionalExtra
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent

/**
 * Hosts the post editor for a new post in a stream, or for an existing post.
 */
class PostEditorActivity : BaseFragmentActivity<PostEditorFragment>() {

    private val streamId: Int by bindExtra(EXTRA_STREAM_ID)
    /**
     * Is null when the intent carries no post id; the fragment then initialises its view model
     * with no post id.
     */
    private val postId: Int? by bindOptionalExtra(EXTRA_POST_ID)

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }

    override fun buildFragment() = PostEditorFragment.Builder(streamId, postId).build()

    class IntentBuilder(streamId: Int, postId: Int? = null) : ActivityIntentBuilder(PostEditorActivity::class.java) {
        init {
            intent.putExtra(EXTRA_STREAM_ID, streamId)
            // A post id is stored only when one is given. post() can also add one after
            // construction and returns the builder for chaining.
            postId?.let { post(it) }
        }

        fun post(postId: Int) = apply { intent.putExtra(EXTRA_POST_ID, postId) }
    }

    companion object {
        private const val EXTRA_STREAM_ID = "ch.beekeeper.sdk.ui.domains.streams.posts.editor.PostEditorActivity.streamId"
        private const val EXTRA_POST_ID = "ch.beekeeper.sdk.ui.domains.streams.posts.editor.PostEditorActivity.postId"
    }
}
