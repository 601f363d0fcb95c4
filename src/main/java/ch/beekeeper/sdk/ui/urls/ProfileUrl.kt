/*
 * Profile links open the profile screen, and unlike post ids, the user id is passed on as the raw
 * string without any check.
 */
package ch.beekeeper.sdk.ui.urls

import android.content.Context
import android.content.Intent
import ch.beekeeper.sdk.ui.activities.ProfileActivity

class ProfileUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {

    override fun intent(context: Context): Intent =
        ProfileActivity.IntentBuilder(matchResult.params.getValue("user_id")).build(context)

    companion object {
        val PATH_EXPRESSIONS = listOf("/profiles/<user_id>")
    }
}
