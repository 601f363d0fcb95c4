/*
 * Shows one TextView per item, built in code. The bind lambda runs with the row as its receiver,
 * so a subclass passes something like { text = it.displayName }. Replacing items redraws every
 * row.
 */
package ch.beekeeper.sdk.ui.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.ui.R

/**
 * A list of plain text rows, one per item: [bind] fills a row from its item, a tap hands the item on.
 */
open class TextRowsAdapter<T>(
    private val onClick: (T) -> Unit,
    private val bind: TextView.(T) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<T> = emptyList()
        set(value) {
            field = value
            // This runs on every assignment, even of an equal list, so no row animates.
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply {
            // One padding dimension is used for all four sides and for the gap to any compound
            // drawable.
            val padding = resources.getDimensionPixelSize(R.dimen.list_item_padding)
            setPadding(padding, padding, padding, padding)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            compoundDrawablePadding = padding
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).bind(item)
        // The listener is set again on each bind, so a recycled row hands on its current item.
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
