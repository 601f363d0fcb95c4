/*
 * Profile-directory links open the user directory screen with a plain intent.
 */
package ch.beekeeper.sdk.ui.urls

import android.content.Context
import android.content.Intent
import ch.beekeeper.sdk.ui.domains.profiles.UserDirectoryActivity

class ProfilesUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {

    override fun intent(context: Context): Intent = Intent(context, UserDirectoryActivity::class.java)
}
