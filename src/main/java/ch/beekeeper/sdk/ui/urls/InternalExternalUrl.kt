package ch.beekeeper.sdk.ui.urls

import android.content.Context
import android.content.Intent
import android.net.Uri
import ch.beekeeper.sdk.ui.activities.InternalBrowserActivity

/**
 * An outside page to be shown inside the app: its address follows the route's prefix, encoded or
 * not (`/internal-external/https%3A%2F%2Fexample.org%2Fmenu`).
 */
class InternalExternalUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {

    override fun intent(context: Context): Intent {
        val page = matchResult.uri.toString().substringAfter(PREFIX)
        return InternalBrowserActivity.IntentBuilder(Uri.parse(Uri.decode(page))).build(context)
    }

    companion object {
        private const val PREFIX = "/internal-external/"
        val PATH_EXPRESSIONS = listOf("$PREFIX*")
    }
}
