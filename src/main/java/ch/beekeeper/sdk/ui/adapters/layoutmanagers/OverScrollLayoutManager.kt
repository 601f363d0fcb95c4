package ch.beekeeper.sdk.ui.adapters.layoutmanagers

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list layout manager that lets the user scroll past the ends: the list shows its
 * over-scroll glow there instead of stopping at the edge without a sign.
 */
class OverScrollLayoutManager(context: Context) : NPALinearLayoutManager(context) {

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        view.overScrollMode = View.OVER_SCROLL_ALWAYS
    }
}
