package ch.beekeeper.sdk.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Inflates without attaching to parent; RecyclerView attaches the item view itself.
 */
abstract class BaseViewHolder(
        layout: Int,
        parent: ViewGroup
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {

    init {
        // Remove any tint from the background of the inflated view.
        itemView.background?.setTintList(null)
    }

    val context: Context get() = itemView.context

}
