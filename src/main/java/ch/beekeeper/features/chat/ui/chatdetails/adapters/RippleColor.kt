package ch.beekeeper.features.chat.ui.chatdetails.adapters

import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView

/**
 * The theme's highlight colour, which a row shows while it is pressed.
 */
internal fun computeBackgroundRippleColor(viewHolder: RecyclerView.ViewHolder): Int =
    TypedValue().also {
        viewHolder.itemView.context.theme.resolveAttribute(android.R.attr.colorControlHighlight, it, true)
    }.data
