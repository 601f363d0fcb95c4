package ch.beekeeper.sdk.ui.adapters.layoutmanagers

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A LinearLayoutManager without predictive item animations (NPA), which keeps RecyclerView from
 * failing on inconsistent positions when a list is replaced while it animates.
 */
open class NPALinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
