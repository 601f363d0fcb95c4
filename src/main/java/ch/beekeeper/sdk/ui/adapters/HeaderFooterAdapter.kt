package ch.beekeeper.sdk.ui.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * A DiffAdapter that can show one view before its items and one after them, such as a loading
 * indicator while the next page is fetched. Subclasses see item indexes only.
 */
abstract class HeaderFooterAdapter<T> : DiffAdapter<T>() {

    var header: View? = null
        private set

    var footer: View? = null
        private set

    val hasHeader: Boolean get() = header != null
    val hasFooter: Boolean get() = footer != null

    override val itemsOffset: Int get() = if (hasHeader) 1 else 0

    /** A null view removes the header. */
    fun setHeader(view: View?) {
        val had = hasHeader
        header = view
        when {
            had && view == null -> notifyItemRemoved(0)
            !had && view != null -> notifyItemInserted(0)
            had -> notifyItemChanged(0)
        }
    }

    /** A null view removes the footer. */
    fun setFooter(view: View?) {
        val had = hasFooter
        footer = view
        val position = itemsOffset + itemsCount
        when {
            had && view == null -> notifyItemRemoved(position)
            !had && view != null -> notifyItemInserted(position)
            had -> notifyItemChanged(position)
        }
    }

    fun isHeaderPosition(position: Int) = hasHeader && position == 0

    fun isFooterPosition(position: Int) = hasFooter && position == itemsOffset + itemsCount

    override fun getItemCount(): Int = itemsOffset + itemsCount + (if (hasFooter) 1 else 0)

    override fun getItemViewType(position: Int): Int = when {
        isHeaderPosition(position) -> VIEW_TYPE_HEADER
        isFooterPosition(position) -> VIEW_TYPE_FOOTER
        else -> getItemViewTypeAt(position - itemsOffset)
    }

    /** The view type of the item at this index; must differ from the header and footer types. */
    open fun getItemViewTypeAt(position: Int): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_HEADER, VIEW_TYPE_FOOTER -> ContainerViewHolder(parent)
        else -> getItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            isHeaderPosition(position) -> (holder as ContainerViewHolder).show(header!!)
            isFooterPosition(position) -> (holder as ContainerViewHolder).show(footer!!)
            else -> onBindItemViewHolder(holder, position - itemsOffset)
        }
    }

    /** Holds the header or footer view, which moves between holders as rows are recycled. */
    private class ContainerViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    ) {
        fun show(view: View) {
            val container = itemView as FrameLayout
            if (view.parent === container) return
            (view.parent as? ViewGroup)?.removeView(view)
            container.removeAllViews()
            container.addView(view)
        }
    }

    companion object {
        const val VIEW_TYPE_HEADER = Int.MIN_VALUE
        const val VIEW_TYPE_FOOTER = Int.MIN_VALUE + 1
    }
}
