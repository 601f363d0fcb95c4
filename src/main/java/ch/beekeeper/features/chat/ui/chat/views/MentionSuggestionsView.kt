/*
 * Lists mention suggestions as padded text rows in a vertical RecyclerView that starts hidden.
 * setUserSuggestions swaps the adapter's list and shows the view only while the list has entries.
 * Tapping a row emits the suggestion's user id paired with its text. The layout manager created
 * here is also handed to the endless-scrolling binding, so pagination follows the same list.
 */
package ch.beekeeper.features.chat.ui.chat.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.core.domains.shared.dto.Suggestion
import ch.beekeeper.sdk.ui.utils.extensions.adjustViewPositionY
import ch.beekeeper.sdk.ui.utils.extensions.bindEndlessScrolling
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.utils.localization.TextLocalizable
import ch.beekeeper.sdk.ui.viewmodels.WithPagination
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The users that match the mention being typed, over the message bar; hidden while there are none.
 */
class MentionSuggestionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    sealed class UserEvent {
        /**
         * The chosen user's id and the text that replaces the typed query.
         */
        data class UserSuggestionSelected(val userSuggestion: Pair<String, Localizable>) : UserEvent()
    }

    private val userEventSubject = PublishSubject.create<UserEvent>()
    val userEvents: Observable<UserEvent> get() = userEventSubject

    private val suggestionsAdapter = SuggestionsAdapter()
    private val linearLayoutManager = LinearLayoutManager(context)

    init {
        layoutManager = linearLayoutManager
        adapter = suggestionsAdapter
        visibility = GONE
    }

    fun setUserSuggestions(suggestions: List<Suggestion>) {
        suggestionsAdapter.items = suggestions
        // A full refresh redraws every row for any new list.
        suggestionsAdapter.notifyDataSetChanged()
        visibility = if (suggestions.isEmpty()) GONE else VISIBLE
    }

    fun updateLoadingState(isLoading: Boolean, isLoadingMore: Boolean) {
        // A load in progress dims the list to half opacity.
        alpha = if (isLoading) LOADING_ALPHA else 1f
    }

    fun adjustPositionY(translationY: Float) = adjustViewPositionY(translationY)

    fun bindEndlessScrolling(lifecycleOwner: LifecycleOwner, paginationListener: WithPagination) =
        bindEndlessScrolling(lifecycleOwner, linearLayoutManager, paginationListener)

    private inner class SuggestionsAdapter : Adapter<ViewHolder>() {
        var items: List<Suggestion> = emptyList()

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            object : ViewHolder(TextView(parent.context).apply {
                // Padding converts dp to pixels, e.g. a density of 2.0 gives 24px on every side.
                val padding = (resources.displayMetrics.density * ITEM_PADDING_DP).toInt()
                setPadding(padding, padding, padding, padding)
            }) {}

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val suggestion = items[position]
            (holder.itemView as TextView).text = suggestion.text
            // The listener is set again on each bind and captures that position's suggestion, so a
            // recycled row reports the suggestion it now shows.
            holder.itemView.setOnClickListener {
                userEventSubject.onNext(UserEvent.UserSuggestionSelected(suggestion.userId to TextLocalizable(suggestion.text)))
            }
        }
    }

    private companion object {
        const val LOADING_ALPHA = 0.5f
        const val ITEM_PADDING_DP = 12
    }
}
