package ch.beekeeper.sdk.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable

/**
 * Drop-down adapter for suggestions that come from the network while the user types: a header
 * row (searching, no results) comes first, then the suggestions, then a footer row. The owner
 * starts a search with setSearching() and hands the answer over with setSuggestions(); the
 * filter does no local filtering, since the server already matched the query.
 */
abstract class HeaderFooterNetworkSuggestionAdapter<T>(protected val context: Context) : BaseAdapter(), Filterable {

    var suggestions: List<T>? = null
        private set

    var isSearching: Boolean = false
        private set

    abstract val headerItem: T
    abstract val footerItem: T

    private val rows: List<T> get() = listOf(headerItem) + suggestions.orEmpty() + footerItem

    fun setSearching() {
        isSearching = true
        notifyDataSetChanged()
    }

    fun setSuggestions(suggestions: List<T>?) {
        this.suggestions = suggestions
        isSearching = false
        notifyDataSetChanged()
    }

    abstract fun getHeaderView(convertView: View?, parent: ViewGroup): View

    abstract fun getFooterView(convertView: View?, parent: ViewGroup): View

    abstract fun getSuggestionView(suggestion: T, convertView: View?, parent: ViewGroup): View

    /** The text that choosing this row puts into the field, or null when the row can't be chosen. */
    protected abstract fun getSuggestionString(item: T): String?

    override fun getCount(): Int = rows.size

    override fun getItem(position: Int): T = rows[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getViewTypeCount(): Int = 3

    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> VIEW_TYPE_HEADER
        count - 1 -> VIEW_TYPE_FOOTER
        else -> VIEW_TYPE_SUGGESTION
    }

    override fun isEnabled(position: Int): Boolean = getSuggestionString(getItem(position)) != null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = when (getItemViewType(position)) {
        VIEW_TYPE_HEADER -> getHeaderView(convertView, parent)
        VIEW_TYPE_FOOTER -> getFooterView(convertView, parent)
        else -> getSuggestionView(getItem(position), convertView, parent)
    }

    override fun getFilter(): Filter = filter

    private val filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?) = FilterResults().apply {
            values = rows
            count = rows.size
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) = notifyDataSetChanged()

        @Suppress("UNCHECKED_CAST")
        override fun convertResultToString(resultValue: Any?): CharSequence =
            getSuggestionString(resultValue as T).orEmpty()
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_SUGGESTION = 1
        private const val VIEW_TYPE_FOOTER = 2
    }
}
