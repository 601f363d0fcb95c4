/*
 * Artifact links open the artifact screen, which is handed the whole matched link rather than
 * single parameters.
 */
package ch.beekeeper.sdk.ui.urls

import android.content.Context
import android.content.Intent
import ch.beekeeper.sdk.ui.domains.artifacts.ArtifactActivity

class ArtifactsUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {

    override fun intent(context: Context): Intent =
        ArtifactActivity.IntentBuilder(matchResult.uri).build(context)
}
