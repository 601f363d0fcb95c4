/*
 * Dashboard links, general or by id, open the in-app browser in dashboard mode on the link itself,
 * and the dashboard id is not read.
 */
package ch.beekeeper.sdk.ui.urls

import android.content.Context
import android.content.Intent
import ch.beekeeper.sdk.ui.activities.InternalBrowserActivity

class DashboardUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {

    override fun intent(context: Context): Intent =
        InternalBrowserActivity.IntentBuilder(matchResult.uri).dashboard().build(context)

    companion object {
        val PATH_EXPRESSIONS = listOf("/dashboard", "/dashboards/<dashboard_id>")
    }
}
