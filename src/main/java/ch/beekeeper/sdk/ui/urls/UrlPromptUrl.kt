/*
 * The intent for a matched link targets UrlPromptActivity and passes it the uri held by the match
 * result.
 */
package ch.beekeeper.sdk.ui.urls

import android.content.Context
import android.content.Intent
import ch.beekeeper.sdk.ui.domains.prompts.UrlPromptActivity

class UrlPromptUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {

    override fun intent(context: Context): Intent =
        UrlPromptActivity.IntentBuilder(matchResult.uri).build(context)
}
