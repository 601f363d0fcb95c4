/*
 * Opens the home screen, passing "notifications" to its intent builder.
 */
package ch.beekeeper.sdk.ui.urls

import android.content.Context
import android.content.Intent
import ch.beekeeper.sdk.ui.activities.HomeActivity

class NotificationsUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {

    override fun intent(context: Context): Intent = HomeActivity.IntentBuilder("notifications").build(context)
}
