/*
 * Robolectric test of bindEndlessScrolling on a RecyclerView. The test lays out a 100 by 100 pixel
 * list of 50 rows, each 10 pixels tall, by hand, and a counting WithPagination listener shows when
 * the next page is requested.
 */
package ch.beekeeper.sdk.ui.utils.extensions

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.ui.viewmodels.WithPagination
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaginationExtensionsTest {

    /**
     * Adapter with a fixed number of blank 10-pixel rows, so the rows that show after a scroll
     * follow directly from the pixel offset.
     */
    private class Rows(private val count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(100, 10) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

        override fun getItemCount() = count
    }

    @Test
    fun `the next page is asked for only once the list shows items near its end`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = Rows(50)
        }
        var pagesAsked = 0
        list.bindEndlessScrolling(activity, paginationListener = object : WithPagination {
            override fun onScrolledCloseToBottom() { pagesAsked++ }
            override fun onOverScrolledBottom() = Unit
        }, threshold = 5)
        // The list is never added to the activity's views, so the test measures and lays it out
        // itself.
        fun layOut() {
            list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 100, 100)
        }

        layOut()
        // Ten rows fit in 100 pixels, so after scrolling 200 pixels down the visible rows are 20
        // to 29, far from row 49.
        list.scrollBy(0, 200)
        assertEquals(0, pagesAsked)

        // scrollToPosition only takes effect on the next layout, so layOut runs before the check.
        // The check accepts more than one request.
        list.scrollToPosition(49)
        layOut()
        assertEquals(true, pagesAsked > 0)
    }
}
