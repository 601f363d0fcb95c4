package ch.beekeeper.sdk.ui.activities

import ch.beekeeper.sdk.ui.fragments.MovePostStreamSelectorFragment
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent

/**
 * Picks the stream that a post moves to, in a [MovePostStreamSelectorFragment], which takes the
 * intent's extras as its arguments.
 */
class MovePostStreamSelectorActivity : BaseFragmentActivity<MovePostStreamSelectorFragment>() {

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }

    override fun buildFragment() = MovePostStreamSelectorFragment().apply { arguments = intent.extras }

    class IntentBuilder(postId: Int) : ActivityIntentBuilder(MovePostStreamSelectorActivity::class.java) {
        init {
            intent.putExtra(EXTRA_POST_ID, postId)
        }

        fun title(title: String) = apply { intent.putExtra(EXTRA_TITLE, title) }

        fun isAdminAction(isAdminAction: Boolean) = apply { intent.putExtra(EXTRA_IS_ADMIN_ACTION, isAdminAction) }
    }

    companion object {
        const val EXTRA_POST_ID = "post_id"
        const val EXTRA_TITLE = "title"
        const val EXTRA_IS_ADMIN_ACTION = "is_admin_action"

        /** The result: the id of the chosen stream, beside the post's id. */
        const val EXTRA_STREAM_ID = "stream_id"
    }
}
