/*
 * Supplies the header and footer rows of a mention suggestion list and maps each row to the string
 * it inserts. The header shows a progress bar while isSearching is true, and a no-results view
 * once searching stops with no suggestions. The footer offers a search option. Header and footer
 * are recognised by reference to two private Suggestion instances, so getSuggestionString returns
 * null for the header and OPTION_SEARCH for the footer, and hands every other item to the
 * subclass's serializeToSuggestionString.
 */
package ch.beekeeper.sdk.ui.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import ch.beekeeper.sdk.core.domains.shared.dto.Suggestion
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.customviews.ThemedSmoothProgressBar
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import ch.beekeeper.sdk.ui.utils.extensions.setVisible

import com.bumptech.glide.RequestManager

abstract class BaseMentionSuggestionAdapter(
    context: Context,
    protected val glide: RequestManager
) : HeaderFooterNetworkSuggestionAdapter<Suggestion>(context) {

    companion object {
        const val OPTION_SEARCH = "search"
    }

    /**
     * getSuggestionString compares these with ===, so only the exact objects returned by
     * headerItem and footerItem count as header and footer. An equal but distinct Suggestion is
     * serialized as a normal item.
     */
    private val headerSuggestion = Suggestion()
    private val footerSuggestion = Suggestion()

    init {
        context.provideUIComponent().inject(this)
    }

    override val headerItem: Suggestion
        get() = headerSuggestion

    override val footerItem: Suggestion
        get() = footerSuggestion

    override fun getHeaderView(convertView: View?, parent: ViewGroup): View {
        val header = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.user_suggestion_header_item, parent, false)
        val searching = header.findViewById<ThemedSmoothProgressBar>(R.id.suggestion_searching)!!
        // This runs on every call, including for a recycled convertView, so the bar always follows
        // the current search state.
        if (isSearching) {
            searching.progressiveStart()
        } else {
            searching.progressiveStop()
        }
        // Example: a finished search that returns an empty or null list shows the no-results view.
        // While searching, the view stays hidden even if the list is empty.
        header.findViewById<View>(R.id.suggestion_no_results)?.setVisible(!isSearching && suggestions.isNullOrEmpty())
        return header
    }

    override fun getFooterView(convertView: View?, parent: ViewGroup): View {
        // The black tint is applied only when a new view is inflated. A recycled convertView keeps
        // the filter it already has.
        val footer = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.user_suggestion_footer_item, parent, false).apply {
                val searchIconView = findViewById<ImageView>(R.id.search_icon)!!
                searchIconView.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
            }
        return footer
    }

    protected override fun getSuggestionString(item: Suggestion): String? =
        when {
            item === headerSuggestion -> null
            item === footerSuggestion -> OPTION_SEARCH
            else -> serializeToSuggestionString(item)
        }

    abstract fun serializeToSuggestionString(suggestion: Suggestion): String

}
