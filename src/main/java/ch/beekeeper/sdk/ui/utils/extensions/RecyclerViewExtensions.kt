/*
 * RecyclerView helpers for visible positions, scrolling and listeners tied to a lifecycle.
 * Position lookups turn NO_POSITION into null. Observers and scroll listeners added through the
 * private binders are removed in the owner's onDestroy, so callers need no unbinding step.
 * scrollToPositionWhenDataAvailable waits on a one-shot adapter observer until the adapter holds
 * enough items.
 */
package ch.beekeeper.sdk.ui.utils.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Null when no item is laid out, for example in an empty list.
 */
fun LinearLayoutManager.getFirstVisiblePosition(): Int? =
    findFirstVisibleItemPosition().takeIf { it != RecyclerView.NO_POSITION }

fun LinearLayoutManager.getLastVisiblePosition(): Int? =
    findLastVisibleItemPosition().takeIf { it != RecyclerView.NO_POSITION }

fun RecyclerView.scrollToTop(smoothScroll: Boolean) {
    if (smoothScroll) smoothScrollToPosition(0) else scrollToPosition(0)
}

/**
 * Scrolls to the position as soon as the adapter holds it: at once, or when enough items arrive.
 */
fun RecyclerView.scrollToPositionWhenDataAvailable(
    adapter: RecyclerView.Adapter<*>,
    position: Int,
    smoothScroll: Boolean = false,
    offset: Float = 0f,
) {
    // A smooth scroll ignores the offset. A linear layout manager gets the offset cut to whole
    // pixels, and any other layout manager gets a plain scroll.
    val scroll = {
        val linearLayoutManager = layoutManager as? LinearLayoutManager
        when {
            smoothScroll -> smoothScrollToPosition(position)
            linearLayoutManager != null -> linearLayoutManager.scrollToPositionWithOffset(position, offset.toInt())
            else -> scrollToPosition(position)
        }
    }
    // A position exists once the count exceeds it, so position 5 needs at least 6 items.
    if (adapter.itemCount > position) {
        scroll()
        return
    }
    adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        // Only full changes and insertions trigger a check; removals and moves do not.
        override fun onChanged() = scrollIfAvailable()

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = scrollIfAvailable()

        private fun scrollIfAvailable() {
            if (adapter.itemCount <= position) return
            // Unregistering before scrolling makes the scroll happen once. post runs it in a later
            // main-thread message, after this notification returns.
            adapter.unregisterAdapterDataObserver(this)
            post { scroll() }
        }
    })
}

/**
 * Keeps a list that shows its first item at the start when items are inserted before it.
 */
fun RecyclerView.bindScrollToStartOnNewItem(owner: LifecycleOwner, layoutManager: LinearLayoutManager, adapter: RecyclerView.Adapter<*>) {
    bindAdapterDataObserver(owner, adapter, object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // This runs only for insertions at position 0 while item 0 is fully visible. A user
            // who has scrolled down keeps their place, and new items are not left out of view
            // above the top.
            if (positionStart == 0 && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) scrollToPosition(0)
        }
    })
}

/**
 * Shows an item added at the end (such as the loading item) when the list was showing its last
 * item.
 */
fun RecyclerView.bindScrollToEdgeOnLoadingItem(owner: LifecycleOwner, layoutManager: LinearLayoutManager, adapter: RecyclerView.Adapter<*>) {
    bindAdapterDataObserver(owner, adapter, object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            val lastPosition = adapter.itemCount - 1
            // For example, one item inserted at position 9 gives 10 items, so lastPosition is 9
            // and 9 + 1 - 1 = 9. The list scrolls only if position 8, the old last item, was
            // visible. An insertion at position 0 never scrolls.
            if (positionStart > 0 && positionStart + itemCount - 1 == lastPosition && layoutManager.findLastVisibleItemPosition() >= positionStart - 1) {
                scrollToPosition(lastPosition)
            }
        }
    })
}

/**
 * Reports each scroll state change, and the end of each scroll, while the fragment's view lives.
 */
fun RecyclerView.bindScrollListener(fragment: Fragment, onScrollStateChanged: (Int) -> Unit = {}, onScrollEnded: () -> Unit = {}) {
    // The listener is tied to viewLifecycleOwner, so it goes away with the fragment's view rather
    // than with the fragment. The fragment must therefore have a view when this is called.
    bindScrollListener(fragment.viewLifecycleOwner, object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            onScrollStateChanged(newState)
            // onScrollEnded runs on every return to idle, including after a fling settles.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) onScrollEnded()
        }
    })
}

private fun bindAdapterDataObserver(owner: LifecycleOwner, adapter: RecyclerView.Adapter<*>, observer: RecyclerView.AdapterDataObserver) {
    adapter.registerAdapterDataObserver(observer)
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        // Unregistering in onDestroy keeps the adapter from calling into a destroyed owner's list.
        override fun onDestroy(owner: LifecycleOwner) = adapter.unregisterAdapterDataObserver(observer)
    })
}

internal fun RecyclerView.bindScrollListener(owner: LifecycleOwner, listener: RecyclerView.OnScrollListener) {
    addOnScrollListener(listener)
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = removeOnScrollListener(listener)
    })
}
