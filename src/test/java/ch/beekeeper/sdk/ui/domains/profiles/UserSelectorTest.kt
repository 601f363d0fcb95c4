/*
 * Opens UserSelectorActivity with a prefilled search and reads its RecyclerView row by row. The
 * rows must start below the search field and arrive as a first page of 30 matching users followed
 * by the remaining 10. Tapping a row must finish the activity with RESULT_OK and that user's id,
 * display name and username. To read a row, the test scrolls to it, then measures and lays out the
 * list at 500 by 500 pixels by hand so that position gets a view holder.
 */
package ch.beekeeper.sdk.ui.domains.profiles

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.UserSelectorActivity
import ch.beekeeper.sdk.ui.home.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.ContentRoutes
import java.time.Duration

/**
 * The user selector as the app opens it, with its members from the UI graph, searching the
 * stand-in backend's users.
 */
@RunWith(RobolectricTestRunner::class)
class UserSelectorTest {

    private val app = SignedInApp()
    private val application = app.application

    @After
    fun stop() = app.stop()

    @Test
    fun `the selector pages through the users whose names hold the search and returns the picked one`() {
        val content = app.content
        (1..40).forEach { content.add(ContentRoutes.PROFILES, mapOf("user_id" to "u$it", "username" to "ann$it", "display_name" to "Ann %02d".format(it))) }
        content.add(ContentRoutes.PROFILES, mapOf("user_id" to "bob", "display_name" to "Bob"))
        val intent = UserSelectorActivity.IntentBuilder().search("ann").build(application)
        val activity = Robolectric.buildActivity(UserSelectorActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.items_list)!!
        // As laid out on the screen, the first row starts below the search field.
        val search = activity.findViewById<View>(R.id.user_search_input)!!
        // The y coordinate of a view's top within the window.
        fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        assertTrue(app.awaitUntil { list.childCount > 0 })
        assertTrue(top(list.getChildAt(0)) >= top(search) + search.height)
        fun showRow(position: Int): View {
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 500, 500)
            // Throws if the layout did not bind a row at that position.
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        fun names(count: Int): List<String> {
            // Idles the main looper in 50 ms steps for up to ten seconds until the adapter holds
            // count items; after that the texts are read anyway, so a short list shows up as a
            // failed equality check.
            val deadline = System.currentTimeMillis() + 10_000
            while (list.adapter!!.itemCount < count && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            // Showing every row in turn also scrolls the list down to its last row.
            return (0 until list.adapter!!.itemCount).map { (showRow(it) as TextView).text.toString() }
        }

        // A page of 30, then the rest once the list shows its end.
        assertEquals((1..30).map { "Ann %02d".format(it) }, names(30))
        assertEquals((1..40).map { "Ann %02d".format(it) }, names(40))

        // Position 2 is the third matching user, so the result must carry u3's id, display name
        // and username.
        showRow(2).performClick()
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("u3", result.resultIntent.getStringExtra(UserSelectorActivity.EXTRA_USER_ID))
        assertEquals("Ann 03", result.resultIntent.getStringExtra(UserSelectorActivity.EXTRA_DISPLAY_NAME))
        assertEquals("ann3", result.resultIntent.getStringExtra(UserSelectorActivity.EXTRA_USERNAME))
        assertEquals(true, activity.isFinishing)
    }
}
