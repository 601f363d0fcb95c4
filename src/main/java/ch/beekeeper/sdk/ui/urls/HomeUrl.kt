/*
 * Opens the home screen. The "/" expression splits into no segments, so it matches a link with an
 * empty path.
 */
package ch.beekeeper.sdk.ui.urls

import android.content.Context
import android.content.Intent
import ch.beekeeper.sdk.ui.activities.HomeActivity

class HomeUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {

    override fun intent(context: Context): Intent = HomeActivity.IntentBuilder().build(context)

    companion object {
        val PATH_EXPRESSIONS = listOf("/", "/home")
    }
}
