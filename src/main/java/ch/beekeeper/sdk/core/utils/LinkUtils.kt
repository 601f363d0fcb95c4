package ch.beekeeper.sdk.core.utils

import android.util.Patterns

object LinkUtils {

    /**
     * The web addresses found in the text, in order.
     */
    fun parseLinks(text: String): List<String> =
        Patterns.WEB_URL.toRegex().findAll(text).map { it.value }.toList()
}
