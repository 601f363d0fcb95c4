package ch.beekeeper.sdk.ui.utils

import android.content.Context
import android.webkit.CookieManager

import ch.beekeeper.sdk.core.utils.LanguageUtils

object CookieHelper {

    private const val LANGUAGE_COOKIE = "language"

    /**
     * Drops every cookie of the web views, such as a login session of an account that was left.
     */
    fun clearCookies() {
        CookieManager.getInstance().apply {
            removeAllCookies(null)
            flush()
        }
    }

    /**
     * Tells the web pages of [url] the app's language, so the login page speaks it.
     */
    fun setDefaultCookies(context: Context, url: String) {
        CookieManager.getInstance().apply {
            setCookie(url, "$LANGUAGE_COOKIE=${LanguageUtils.getAppLanguage(context)}")
            flush()
        }
    }
}
