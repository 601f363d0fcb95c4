/*
 * Post action list dialog hosted by a fragment. Activity launches, snackbars and blocking
 * Completable binding all go through that fragment, and a deleted post is reported with a
 * snackbar.
 */
package ch.beekeeper.sdk.ui.dialogs

import android.content.Intent
import ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamRealmModel
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.BaseActivity
import ch.beekeeper.sdk.ui.fragments.BaseFragment
import ch.beekeeper.sdk.ui.utils.LoadingIndicator
import ch.beekeeper.sdk.ui.utils.extensions.bindBlocking
import ch.beekeeper.sdk.ui.utils.extensions.isOperational
import ch.beekeeper.sdk.ui.utils.extensions.startActivity
import io.reactivex.Completable
import java.lang.ref.WeakReference

@Deprecated(message = "This should be moved into the Post product domain and refactored into one or more use cases or integrated into a view model")
class StreamFragmentPostActionListDialog(
    baseFragment: BaseFragment,
    baseActivity: BaseActivity,
    postId: Int,
    loadingIndicator: LoadingIndicator,
    stream: () -> StreamRealmModel?
) : PostActionListDialog(baseActivity, postId, loadingIndicator, stream) {

    /**
     * Held weakly, so the dialog does not keep the fragment alive.
     */
    private val fragmentReference = WeakReference(baseFragment)

    /**
     * Null once the fragment has been collected or is not operational. In that case every override
     * below does nothing, and bindBlocking returns null.
     */
    private val fragment
        get() = fragmentReference.get()?.takeIf { it.isOperational() }

    /**
     * The fragment stays open after the deletion, unlike the activity variant, which finishes.
     */
    override fun onPostDeleted() {
        showSnackbar(R.string.message_post_deleted)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        fragment?.let { intent.startActivity(it, requestCode) }
    }

    override fun showSnackbar(stringId: Int) {
        fragment?.showSnackbar(stringId)
    }

    /**
     * Request code 1 here, while the activity-hosted variant uses 2.
     */
    override val activityRequestMovePost: Int
        get() = 1

    override fun Completable.bindBlocking(): Completable? {
        return fragment?.let { this.bindBlocking(it) }
    }
}
