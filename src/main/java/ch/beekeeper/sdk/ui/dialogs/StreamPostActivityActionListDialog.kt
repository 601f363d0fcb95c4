/*
 * Post action list dialog that works through the base class's activity. Launches, snackbars and
 * blocking binding go to that activity, and a deleted post closes it.
 */
package ch.beekeeper.sdk.ui.dialogs

import android.app.Activity
import android.content.Intent
import ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamRealmModel
import ch.beekeeper.sdk.ui.activities.BaseActivity
import ch.beekeeper.sdk.ui.activities.StreamPostActivity
import ch.beekeeper.sdk.ui.utils.LoadingIndicator
import ch.beekeeper.sdk.ui.utils.extensions.bindBlocking
import ch.beekeeper.sdk.ui.utils.extensions.startActivity
import io.reactivex.Completable

@Deprecated(message = "This should be moved into the Post product domain and refactored into one or more use cases or integrated into a view model")
class StreamPostActivityActionListDialog(
    baseActivity: BaseActivity,
    postId: Int,
    loadingIndicator: LoadingIndicator,
    stream: () -> StreamRealmModel?
) : PostActionListDialog(baseActivity, postId, loadingIndicator, stream) {

    /**
     * The activity may be null, and then nothing happens. Otherwise the activity sets RESULT_OK
     * with the StreamPostActivity result intent and then finishes.
     */
    override fun onPostDeleted() {
        activity?.let {
            it.setResult(Activity.RESULT_OK, StreamPostActivity.ResultIntentBuilder.build())
            it.finish()
        }
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        activity?.let { intent.startActivity(it, requestCode) }
    }

    override fun showSnackbar(stringId: Int) {
        activity?.showSnackbar(stringId)
    }

    /**
     * Request code 2, distinct from the fragment variant's 1.
     */
    override val activityRequestMovePost: Int
        get() = 2

    /**
     * Returns null instead of a bound Completable when no activity is available.
     */
    override fun Completable.bindBlocking(): Completable? {
        return activity?.let { this.bindBlocking(it) }
    }
}
