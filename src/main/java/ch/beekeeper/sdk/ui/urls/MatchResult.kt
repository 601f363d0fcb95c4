package ch.beekeeper.sdk.ui.urls

import android.net.Uri

/**
 * A link that matched a route: the link itself and the values of the route's `<name>` segments.
 */
data class MatchResult(
    val uri: Uri,
    val params: Map<String, String>,
)
