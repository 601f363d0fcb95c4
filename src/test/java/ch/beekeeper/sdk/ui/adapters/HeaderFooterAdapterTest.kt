/*
 * Drives a minimal HeaderFooterAdapter of strings and records every range-insert notification. The
 * test checks that item positions are offset by the header and that itemCount includes header and
 * footer.
 */
package ch.beekeeper.sdk.ui.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HeaderFooterAdapterTest {

    private val context = RuntimeEnvironment.getApplication()

    private class TextAdapter : HeaderFooterAdapter<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        // Each item row is a bare TextView showing its string.
        override fun getItemViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = getItemAt(position)
        }
    }

    @Test
    fun `items sit between header and footer, and list changes are reported at their shifted positions`() {
        val adapter = TextAdapter()
        val inserted = mutableListOf<Pair<Int, Int>>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted += positionStart to itemCount
            }
        })
        adapter.setItems(listOf("a", "b"))
        adapter.setHeader(View(context))
        adapter.setFooter(View(context))
        adapter.setItems(listOf("a", "b", "c"))

        // Trace: setItems(a, b) inserts 2 at 0; setHeader inserts 1 at 0; setFooter inserts 1 at
        // 3, after the header and two items. The new c, item index 2, is reported at 3 because the
        // header shifts it by one.
        assertEquals(listOf(0 to 2, 0 to 1, 3 to 1, 3 to 1), inserted)
        // 5 = header + three items + footer, so rows 1 to 3 are items and row 4 is the footer.
        assertEquals(5, adapter.itemCount)
        val parent = FrameLayout(context)
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(parent, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
        }
        assertEquals(listOf("a", "b", "c"), rows.subList(1, 4).map { (it.itemView as TextView).text.toString() })
        assertEquals(HeaderFooterAdapter.VIEW_TYPE_FOOTER, adapter.getItemViewType(4))

        adapter.setFooter(null)
        // Clearing the footer drops the count from 5 to 4.
        assertEquals(4, adapter.itemCount)
    }
}
