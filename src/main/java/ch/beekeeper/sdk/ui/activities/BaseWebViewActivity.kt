package ch.beekeeper.sdk.ui.activities

import android.content.Context
import android.webkit.CookieManager
import ch.beekeeper.sdk.core.utils.extensions.logException

/**
 * Base of the screens that show a web view.
 */
abstract class BaseWebViewActivity : BaseActivity() {

    companion object {
        /**
         * False while the system WebView can't be loaded (e.g. while it is being updated). Loading
         * CookieManager loads the WebView provider, so it fails the same way.
         */
        @Suppress("UNUSED_PARAMETER")
        fun isWebViewAvailable(context: Context): Boolean = try {
            CookieManager.getInstance()
            true
        } catch (e: Exception) {
            logException(e)
            false
        }
    }
}
