/*
 * Account links open the account screen through a plain intent that takes nothing from the link.
 */
package ch.beekeeper.sdk.ui.urls

import android.content.Context
import android.content.Intent
import ch.beekeeper.sdk.ui.domains.account.AccountActivity

class AccountUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {

    override fun intent(context: Context): Intent = Intent(context, AccountActivity::class.java)
}
