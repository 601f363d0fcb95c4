/*
 * Wraps an appcompat ActionMode. enable starts it with one shared callback, which inflates menuRes
 * once, lets the caller adjust the items on each prepare and forwards clicks. On destroy the
 * callback clears actionMode and calls onDisable. The title is kept in a field, so a title set
 * while the bar is hidden is applied when enable next starts it.
 */
package ch.beekeeper.sdk.ui.utils

import android.view.Menu
import android.view.MenuItem
import androidx.annotation.MenuRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode

/**
 * A contextual action bar over the activity's toolbar, for actions on the selected items.
 */
class BulkActionToolbar(@MenuRes private val menuRes: Int, private val callback: Callback) {

    interface Callback {
        fun onDrawMenu(menu: Menu)
        fun onDisable()
        fun onActionItemClicked(item: MenuItem): Boolean
    }

    /**
     * Non-null only from a successful start until onDestroyActionMode; enable checks it so a
     * second mode is never stacked on the first.
     */
    private var actionMode: ActionMode? = null
    private var title: String? = null

    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(menuRes, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            callback.onDrawMenu(menu)
            return true
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = callback.onActionItemClicked(item)

        override fun onDestroyActionMode(mode: ActionMode) {
            // Cleared before onDisable runs, so an enable call made from inside onDisable starts a
            // new bar instead of returning early.
            actionMode = null
            callback.onDisable()
        }
    }

    /**
     * Shows the bar, unless it is shown already.
     */
    fun enable(activity: AppCompatActivity) {
        if (actionMode != null) return
        // startSupportActionMode may return null; actionMode then stays null, and a later enable
        // call tries again.
        actionMode = activity.startSupportActionMode(actionModeCallback)?.apply { title = this@BulkActionToolbar.title }
    }

    fun disable() {
        // Only finishes the mode; the finished mode calls onDestroyActionMode, which resets the
        // state and notifies the callback.
        actionMode?.finish()
    }

    fun setTitle(title: String) {
        this.title = title
        actionMode?.title = title
    }

    fun invalidateMenu() {
        // invalidate makes the mode run onPrepareActionMode again, so onDrawMenu gets to redraw
        // the items.
        actionMode?.invalidate()
    }
}
