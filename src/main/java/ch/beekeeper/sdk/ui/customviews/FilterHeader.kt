/*
 * A custom view that stacks a search bar above a Compose strip of applied-filter chips and merges
 * their input into one `userEvents` stream. Search-bar events reach that stream only after
 * `init(lifecycleOwner)` subscribes to the inner bar and relays each one. A click on the chip
 * strip emits `OnFilterCleared` directly. `chips` is Compose state, so `setActiveFilter` and
 * `hideFilters` redraw the strip just by assigning it. Injection and layout inflation happen in
 * the constructor, before any view lookup or theme read.
 */
package ch.beekeeper.sdk.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.compose_theme.BeekeeperComposeTheme
import ch.beekeeper.sdk.ui.compose_theme.MaterialDimensions
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.customviews.composable.AppliedFiltersComponent
import ch.beekeeper.sdk.ui.customviews.composable.Chip
import ch.beekeeper.sdk.ui.customviews.composable.Chips
import ch.beekeeper.sdk.ui.utils.extensions.observe
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import ch.beekeeper.sdk.ui.utils.extensions.setContentView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotterknife.bindView

class FilterHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Filled by the `inject` call in `init`. Because it is `lateinit`, reading it before injection
     * throws.
     */
    @Inject
    lateinit var colors: BeekeeperColors

    private val searchBar by bindView<FilterSearchBarView>(R.id.search_bar_view)
    private val activeFilters by bindView<ComposeView>(R.id.active_filters)

    internal val userEventSubject = PublishSubject.create<UserEvent>()
    val userEvents: Observable<UserEvent> get() = userEventSubject

    /**
     * Backed by `mutableStateOf`, so each new `Chips` value makes `AppliedFiltersComponent`
     * recompose. An empty `Chips()` means no filter is shown.
     */
    private var chips by mutableStateOf(Chips())

    init {
        // Injection comes before `setContent` so that `colors` is set by the time the composable
        // reads `colors.composeColors`.
        provideUIComponent(context).inject(this)
        // Inflates the layout that holds `search_bar_view` and `active_filters`. The `bindView`
        // lookups only work after this call.
        setContentView(R.layout.inbox_filter_header)
        activeFilters.setContent {
            BeekeeperComposeTheme(colors.composeColors) {
                // The click lambda is remembered, so recomposition reuses it. Any click reports
                // `OnFilterCleared` without saying which chip was clicked.
                AppliedFiltersComponent(
                    chips = chips,
                    modifier = Modifier.padding(top = MaterialDimensions.standard4, bottom = MaterialDimensions.standard8),
                    onClick = remember { { userEventSubject.onNext(UserEvent.OnFilterCleared) } },
                )
            }
        }
    }

    fun setActiveFilter(
        filterName: String
    ) {
        // Replaces the whole chip list, so at most one filter name is shown at a time, with a
        // close icon.
        chips = Chips(
            chips = listOf(
                Chip(
                    text = filterName,
                    iconRes = R.drawable.ic_close,
                )
            )
        )
    }

    fun hideFilters() {
        chips = Chips()
    }

    fun setFilterText(text: String?) {
        searchBar.setFilterText(text)
    }

    fun setFilterHint(hint: String?) {
        searchBar.setFilterHint(hint)
    }

    /**
     * A null argument keeps that side's current margin. For example, `setLayoutMargins(top = 8)`
     * changes only the top margin of the search bar.
     */
    fun setLayoutMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
        (searchBar.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            setMargins(
                left ?: leftMargin,
                top ?: topMargin,
                right ?: rightMargin,
                bottom ?: bottomMargin
            )
        }.also { searchBar.layoutParams = it }
    }

    fun setFilterButtonVisible(visible: Boolean) {
        searchBar.setFilterButtonVisible(visible)
    }

    /**
     * Until this is called, search-bar clicks and queries never reach `userEvents`. The
     * subscription is tied to `lifecycleOwner` through `observe`.
     */
    fun init(lifecycleOwner: LifecycleOwner) {
        searchBar.userEvents.observe(lifecycleOwner) {
            when (it) {
                is FilterSearchBarView.UserEvent.OnFilterButtonClicked -> {
                    userEventSubject.onNext(UserEvent.OnFilterButtonClicked)
                }
                is FilterSearchBarView.UserEvent.OnFilterQueryChange -> {
                    userEventSubject.onNext(UserEvent.OnFilterQueryChange(it.query))
                }
            }
        }
    }

    /**
     * `OnFilterButtonClicked` and `OnFilterQueryChange` are relayed from the search bar.
     * `OnFilterCleared` comes only from the chip strip.
     */
    sealed interface UserEvent {
        object OnFilterButtonClicked : UserEvent
        class OnFilterQueryChange(val query: String) : UserEvent
        object OnFilterCleared : UserEvent
    }
}
