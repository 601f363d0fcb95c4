package ch.beekeeper.sdk.ui.utils

import android.content.Context

import ch.beekeeper.sdk.core.utils.extensions.logException

object InflateUtils {

    /**
     * Inflating a layout with a web view fails where the system's web view is missing or being
     * updated (an InflateException or the web view's own runtime exception). Then the handler runs and the result is null.
     */
    fun tryInflatingWebViewLayout(context: Context, inflateLayout: () -> Unit, inflationErrorHandler: () -> Unit): Unit? =
        try {
            inflateLayout()
        } catch (exception: RuntimeException) {
            context.logException(exception)
            inflationErrorHandler()
            null
        }
}
