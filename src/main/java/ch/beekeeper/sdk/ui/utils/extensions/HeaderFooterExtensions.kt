package ch.beekeeper.sdk.ui.utils.extensions

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView

import ch.beekeeper.sdk.ui.adapters.HeaderFooterAdapter

/**
 * Shows a loading item as the adapter's footer, or removes it; a footer already shown stays.
 */
fun HeaderFooterAdapter<*>.setFooterLoadingIndicator(isLoading: Boolean, layoutInflater: LayoutInflater, parentForLoader: ViewGroup, reversed: Boolean = false) {
    if (!isLoading) setFooter(null) else if (!hasFooter) setFooter(createLoadingView(layoutInflater, parentForLoader, reversed))
}

/**
 * Shows a loading item as the adapter's header, or removes it; a header already shown stays.
 */
fun HeaderFooterAdapter<*>.setHeaderLoadingIndicator(isLoading: Boolean, layoutInflater: LayoutInflater, parentForLoader: ViewGroup, reversed: Boolean = false) {
    if (!isLoading) setHeader(null) else if (!hasHeader) setHeader(createLoadingView(layoutInflater, parentForLoader, reversed))
}

/**
 * A centred spinner as wide as the list; it looks the same at either end of a reversed list.
 */
@Suppress("UNUSED_PARAMETER")
private fun createLoadingView(layoutInflater: LayoutInflater, parent: ViewGroup, reversed: Boolean) =
    FrameLayout(layoutInflater.context).apply {
        layoutParams = RecyclerView.LayoutParams(parent.width.takeIf { it > 0 } ?: ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(ProgressBar(context), FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
