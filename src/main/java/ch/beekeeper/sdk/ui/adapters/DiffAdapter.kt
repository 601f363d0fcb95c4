package ch.beekeeper.sdk.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose setItems works out what changed with DiffUtil, so rows move, appear and go
 * away with their animations instead of the whole list being redrawn.
 */
abstract class DiffAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected var items: List<T> = emptyList()
        private set

    val itemsCount: Int get() = items.size

    fun getItemAt(position: Int): T = items[position]

    fun setItems(newItems: List<T>) {
        val oldItems = items
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = newItems.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                areItemsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                areContentsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])
        })
        items = newItems.toList()
        diff.dispatchUpdatesTo(updateCallback)
    }

    /** Where the item rows start among the adapter's positions; subclasses with leading rows move it. */
    protected open val itemsOffset: Int get() = 0

    private val updateCallback = object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + itemsOffset, count)
        override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + itemsOffset, count)
        override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + itemsOffset, toPosition + itemsOffset)
        override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + itemsOffset, count, payload)
    }

    abstract fun areItemsTheSame(oldItem: T, newItem: T): Boolean

    open fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    abstract fun getItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    /** position is the item's index in the list. */
    abstract fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        getItemViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindItemViewHolder(holder, position)
}
