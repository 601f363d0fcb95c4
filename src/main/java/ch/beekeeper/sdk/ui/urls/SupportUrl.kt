/*
 * A matched link opens SupportActivity through an IntentBuilder given no arguments, so nothing
 * from the link is passed on.
 */
package ch.beekeeper.sdk.ui.urls

import android.content.Context
import android.content.Intent
import ch.beekeeper.sdk.ui.activities.SupportActivity

class SupportUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {

    override fun intent(context: Context): Intent =
        SupportActivity.IntentBuilder().build(context)
}
