/*
 * Asks for further pages while a RecyclerView scrolls. On each scroll event it checks how near the
 * last visible item of a linear list is to the end. The scroll listener is removed when the
 * lifecycle owner is destroyed.
 */
package ch.beekeeper.sdk.ui.utils.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.beekeeper.sdk.ui.viewmodels.WithPagination

private const val DEFAULT_PAGINATION_THRESHOLD = 5

/**
 * Asks for the next page when the last visible item is within [threshold] items of the end.
 */
fun RecyclerView.bindEndlessScrolling(
    lifecycleOwner: LifecycleOwner,
    layoutManager: LinearLayoutManager? = null,
    paginationListener: WithPagination,
    threshold: Int = DEFAULT_PAGINATION_THRESHOLD,
) {
    bindScrollListener(lifecycleOwner, object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val linearLayoutManager = layoutManager ?: recyclerView.layoutManager as? LinearLayoutManager ?: return
            val itemCount = linearLayoutManager.itemCount
            val lastPosition = linearLayoutManager.getLastVisiblePosition() ?: return
            // With 20 items and a threshold of 5, a last visible position of 14 or more asks for a
            // page. Each scroll event in that range asks again, and an empty list never asks.
            if (itemCount > 0 && lastPosition >= itemCount - 1 - threshold) paginationListener.onScrolledCloseToBottom()
        }
    })
}
