/*
 * Turns a list's visible layout positions into a deduplicated item range and hands it to a
 * callback. bind is the only way to create the listener. It attaches the listener to scrolls,
 * forwards adapter inserts and changes into a posted report(), and detaches both when the owner is
 * destroyed.
 */
package ch.beekeeper.features.chat.ui.chat.utils

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.ui.adapters.HeaderFooterAdapter
import ch.beekeeper.sdk.ui.utils.extensions.getFirstVisiblePosition
import ch.beekeeper.sdk.ui.utils.extensions.getLastVisiblePosition
import ch.beekeeper.sdk.ui.utils.extensions.observe
import io.reactivex.subjects.PublishSubject

/**
 * Reports the range of items (indexes in the adapter's items, without its header) that the list
 * shows, each time it changes: after scrolling and after the items change.
 */
class ListRangeViewedScrollListener private constructor(
    private val layoutManager: LinearLayoutManager,
    private val adapter: HeaderFooterAdapter<*>,
    private val onRangeViewed: (Range) -> Unit,
) : RecyclerView.OnScrollListener() {

    data class Range(val firstPosition: Int, val lastPosition: Int)

    /**
     * Null until the first report, so the first valid range is always delivered; after that, equal
     * ranges are skipped.
     */
    private var lastRange: Range? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = report()

    fun report() {
        // A header occupies adapter position 0. For example, with a header and visible positions
        // 0..5, the range becomes 0..4: the header's -1 is clamped to 0.
        val offset = if (adapter.hasHeader) 1 else 0
        val first = layoutManager.getFirstVisiblePosition() ?: return
        val last = layoutManager.getLastVisiblePosition() ?: return
        val lastItem = adapter.itemsCount - 1
        // With no items lastItem is -1; the return avoids coerceIn, which throws when its bounds
        // are reversed.
        if (lastItem < 0) return
        // Clamping also hides a footer. For example, with a header, three items and visible
        // positions 0..4, the result is Range(0, 2).
        val range = Range((first - offset).coerceIn(0, lastItem), (last - offset).coerceIn(0, lastItem))
        if (range == lastRange) return
        lastRange = range
        onRangeViewed(range)
    }

    companion object {
        /**
         * The constructor is private, so every listener is created here along with its data
         * observer and its cleanup.
         */
        fun bind(
            owner: LifecycleOwner,
            recyclerView: RecyclerView,
            layoutManager: LinearLayoutManager,
            adapter: HeaderFooterAdapter<*>,
            onRangeViewed: (Range) -> Unit,
        ) {
            val listener = ListRangeViewedScrollListener(layoutManager, adapter, onRangeViewed)
            recyclerView.addOnScrollListener(listener)
            val dataChanges = PublishSubject.create<Unit>()
            // Only full changes, inserts and item changes trigger a report; after removals or
            // moves the range is refreshed only by the next scroll.
            val observer = object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() = dataChanges.onNext(Unit)
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = dataChanges.onNext(Unit)
                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = dataChanges.onNext(Unit)
            }
            adapter.registerAdapterDataObserver(observer)
            // After a data change the layout runs first, so the new range is read once it is laid out.
            dataChanges.observe(owner) { recyclerView.post { listener.report() } }
            // On destroy, both the scroll listener and the data observer are removed, so the
            // adapter and list stop calling into this listener.
            owner.lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    recyclerView.removeOnScrollListener(listener)
                    adapter.unregisterAdapterDataObserver(observer)
                }
            })
        }
    }
}
