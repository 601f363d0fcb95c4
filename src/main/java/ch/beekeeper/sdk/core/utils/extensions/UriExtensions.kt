package ch.beekeeper.sdk.core.utils.extensions

import android.net.Uri

/**
 * Query parameter that marks a link to be opened outside the app, in the browser.
 */
internal const val EXTERNAL_QUERY_PARAM = "external"

fun Uri.isHttps(): Boolean = scheme.equals("https", ignoreCase = true)

val Uri.isWebUrl: Boolean
    get() = isHttps() || scheme.equals("http", ignoreCase = true)

fun Uri.isExternalUrl(): Boolean = getQueryParameter(EXTERNAL_QUERY_PARAM)?.toBoolean() ?: false
