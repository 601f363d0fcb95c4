/*
 * A matched link opens ZendeskSupportActivity through an IntentBuilder given no arguments, so the
 * link's uri is not passed.
 */
package ch.beekeeper.sdk.ui.urls

import android.content.Context
import android.content.Intent
import ch.beekeeper.sdk.ui.domains.support.ZendeskSupportActivity

class ZendeskUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {

    override fun intent(context: Context): Intent =
        ZendeskSupportActivity.IntentBuilder().build(context)
}
