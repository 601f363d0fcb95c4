/*
 * Privacy-policy links open inside the app's browser, on the matched link itself.
 */
package ch.beekeeper.sdk.ui.urls

import android.content.Context
import android.content.Intent
import ch.beekeeper.sdk.ui.activities.InternalBrowserActivity

class PrivacyPolicyUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {

    override fun intent(context: Context): Intent = InternalBrowserActivity.IntentBuilder(matchResult.uri).build(context)
}
