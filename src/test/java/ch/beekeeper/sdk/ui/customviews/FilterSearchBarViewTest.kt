/*
 * Checks that the filter search bar debounces typing, using the main looper's virtual clock.
 * Keystrokes 100 ms apart produce no query. The whole text then comes out once as a single query
 * after a longer pause, so the bar's wait is over 100 ms and at most 300 ms after the last
 * keystroke.
 */
package ch.beekeeper.sdk.ui.customviews

import android.app.Activity
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.EditText
import ch.beekeeper.sdk.ui.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FilterSearchBarViewTest {

    @Test
    fun `typed text becomes one search query once typing pauses`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val searchBar = FilterSearchBarView(ContextThemeWrapper(activity, R.style.Theme_App))
        activity.setContentView(searchBar)
        // Subscribes before any typing so that every emitted query is recorded. Only query-change
        // events are kept, mapped to their text.
        val queries = searchBar.userEvents
            .ofType(FilterSearchBarView.UserEvent.OnFilterQueryChange::class.java)
            .map { it.query }
            .test()

        val input = searchBar.findViewById<EditText>(R.id.filter_input)!!
        input.append("p")
        input.append("o")
        // A 100 ms pause is shorter than the bar's wait, so "po" is never emitted on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        input.append("ll")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        queries.assertNoValues()

        // This adds up to 300 ms of quiet after "ll", which is enough for exactly one query
        // holding the whole text "poll".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        queries.assertValuesOnly("poll")
    }
}
