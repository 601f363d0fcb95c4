/*
 * Invite links open the invite-user screen with a plain intent that carries nothing from the link.
 */
package ch.beekeeper.sdk.ui.urls

import android.content.Context
import android.content.Intent
import ch.beekeeper.sdk.ui.activities.InviteUserActivity

class InviteUserUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {

    override fun intent(context: Context): Intent = Intent(context, InviteUserActivity::class.java)
}
