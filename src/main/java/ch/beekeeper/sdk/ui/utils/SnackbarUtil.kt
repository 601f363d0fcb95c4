/*
 * Shows long snackbars on a view, optionally anchored to another view by id. The object also holds
 * one process-wide queue of messages that a later screen drains with showEnqueued.
 */
package ch.beekeeper.sdk.ui.utils

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.StringRes

import com.google.android.material.snackbar.Snackbar

object SnackbarUtil {

    /**
     * Guarded by the object's lock, because enqueue and showEnqueued are the only members that
     * touch it and both are synchronized.
     */
    private val queue = ArrayDeque<CharSequence>()

    fun show(view: View, @StringRes messageId: Int, @IdRes anchorViewId: Int? = null) =
        show(view, view.context.getText(messageId), anchorViewId)

    fun show(view: View, message: CharSequence, @IdRes anchorViewId: Int? = null) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            .apply { anchorViewId?.let { setAnchorView(it) } }
            .show()
    }

    /**
     * Keeps a message for the next screen that shows the queued ones.
     */
    @Synchronized
    fun enqueue(message: CharSequence) {
        queue.addLast(message)
    }

    @Synchronized
    fun showEnqueued(show: (CharSequence) -> Unit) {
        // Drains in insertion order while holding the lock. A message enqueued from inside show on
        // the same thread gets past the reentrant lock and is drained by this same loop.
        while (queue.isNotEmpty()) show(queue.removeFirst())
    }
}
