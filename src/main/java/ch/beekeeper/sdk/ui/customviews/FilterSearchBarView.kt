/*
 * A text input with a clear icon and a filter icon that publishes filter-button clicks and
 * debounced query text as `UserEvent`s. All listeners are bound in `onAttachedToWindow`. The
 * bindings returned there are owned by `destroyer`, which `onDetachedFromWindow` destroys, so they
 * live only while the view is attached. The clear icon's visibility follows whether the field has
 * text, and changes are animated with zoom in and zoom out.
 */
package ch.beekeeper.sdk.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.utils.extensions.bindEditorActionListener
import ch.beekeeper.sdk.ui.utils.extensions.bindFocusChange
import ch.beekeeper.sdk.ui.utils.extensions.bindTextChangeListener
import ch.beekeeper.sdk.ui.utils.extensions.hideSoftKeyboard
import ch.beekeeper.sdk.ui.utils.extensions.setContentView
import ch.beekeeper.sdk.ui.utils.extensions.setTextIfDifferent
import ch.beekeeper.sdk.ui.utils.extensions.visible
import ch.beekeeper.sdk.ui.utils.extensions.zoomIn
import ch.beekeeper.sdk.ui.utils.extensions.zoomOut
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotterknife.bindView
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class FilterSearchBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val clearButton by bindView<ImageView>(R.id.clear_icon)
    private val filterButton by bindView<ImageView>(R.id.filter_icon)
    private val filterEditText by bindView<EmojiEditText>(R.id.filter_input)
    /**
     * Private, so outside code can only read `userEvents` and cannot emit into it.
     */
    private val userEventSubject = PublishSubject.create<UserEvent>()
    val userEvents: Observable<UserEvent> get() = userEventSubject

    private val destroyer = Destroyer()

    init {
        setContentView(R.layout.filter_search_bar)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        clearButton.setOnClickListener {
            filterEditText.text?.clear()
        }

        filterButton.setOnClickListener {
            userEventSubject.onNext(UserEvent.OnFilterButtonClicked)
        }

        // Text changes are debounced by 250 ms, so quick typing produces a single
        // `OnFilterQueryChange` carrying the latest text. The clear icon is updated at the same
        // moment.
        bindTextChangeListener(filterEditText, debounceDuration = FILTER_QUERY_DEBOUNCE_TIME) { text ->
            updateClearButtonVisibility()
            userEventSubject.onNext(UserEvent.OnFilterQueryChange(text.toString()))
        }.ownedBy(destroyer)

        // Losing focus hides the soft keyboard, and so does the search action below.
        bindFocusChange(filterEditText) { hasFocus ->
            if (hasFocus.not()) {
                hideSoftKeyboard()
            }
        }.ownedBy(destroyer)

        bindEditorActionListener(filterEditText, EditorInfo.IME_ACTION_SEARCH) {
            hideSoftKeyboard()
        }.ownedBy(destroyer)

        // Sets the clear icon for text already in the field at attach time, such as text from
        // `setFilterText`, without waiting for an edit.
        updateClearButtonVisibility()
    }

    fun setFilterText(text: String?) {
        // A null text is turned into an empty string, which empties the field.
        filterEditText.setTextIfDifferent(text ?: "")
    }

    fun setFilterHint(hint: String?) {
        filterEditText.hint = hint
    }

    fun setFilterButtonVisible(visible: Boolean) {
        filterButton.visible = visible
    }

    private fun updateClearButtonVisibility() {
        // True for any non-empty text. Null or empty text hides the icon.
        val showClearButton = filterEditText.text.isNullOrEmpty().not()
        clearButton.apply {
            // Animates only when the wanted state differs from the current one, so repeated
            // updates with the same text don't restart the zoom. When hiding, `visible` is set to
            // false only after the zoom-out ends, so the icon stays on screen during the
            // animation.
            if (visible != showClearButton) {
                if (showClearButton) {
                    visible = true
                    zoomIn(ANIMATION_DURATION)
                } else {
                    zoomOut(ANIMATION_DURATION, onZoomOutEnd = { visible = false })
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Destroys every binding registered with `ownedBy`. Attaching again runs
        // `onAttachedToWindow` once more and binds new listeners.
        destroyer.destroy()
    }

    companion object {
        /**
         * The delay before a typed query is emitted; the other value is the clear icon's zoom
         * time.
         */
        private val FILTER_QUERY_DEBOUNCE_TIME = 250.toDuration(DurationUnit.MILLISECONDS)
        private val ANIMATION_DURATION = 100.toDuration(DurationUnit.MILLISECONDS)
    }

    internal sealed interface UserEvent {
        object OnFilterButtonClicked : UserEvent
        class OnFilterQueryChange(val query: String) : UserEvent
    }
}
