/*
 * Hosts a CommentEditorFragment for one comment id. IntentBuilder writes the id into the intent
 * under EXTRA_COMMENT_ID. buildFragment reads it back through the commentId delegate and passes it
 * to the fragment's Builder, which stores it as a fragment argument.
 */
package ch.beekeeper.sdk.ui.domains.streams.comments

import ch.beekeeper.sdk.ui.activities.ActivityIntentBuilder
import ch.beekeeper.sdk.ui.activities.BaseFragmentActivity
import ch.beekeeper.sdk.ui.utils.extensions.bindExtra
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent

/**
 * Hosts the comment editor for the comment with the given id.
 */
class CommentEditorActivity : BaseFragmentActivity<CommentEditorFragment>() {

    private val commentId: Int by bindExtra(EXTRA_COMMENT_ID)

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }

    override fun buildFragment() = CommentEditorFragment.Builder(commentId).build()

    class IntentBuilder(commentId: Int) : ActivityIntentBuilder(CommentEditorActivity::class.java) {
        init {
            intent.putExtra(EXTRA_COMMENT_ID, commentId)
        }
    }

    companion object {
        private const val EXTRA_COMMENT_ID = "ch.beekeeper.sdk.ui.domains.streams.comments.CommentEditorActivity.commentId"
    }
}
