package ch.beekeeper.sdk.core.utils

import android.content.Context
import android.webkit.WebView

object DebugUtils {

    /**
     * In a debug build the app's web views can be inspected from a desktop browser.
     */
    fun initialize(context: Context) {
        if (AppUtil.isDebugApp(context)) WebView.setWebContentsDebuggingEnabled(true)
    }
}
