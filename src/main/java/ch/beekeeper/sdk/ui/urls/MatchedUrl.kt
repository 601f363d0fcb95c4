package ch.beekeeper.sdk.ui.urls

import android.content.Context
import android.content.Intent

/**
 * A tenant link that the app knows, as built by the factory of the route it matched.
 */
abstract class MatchedUrl(val matchResult: MatchResult) {

    /** The app's screen for the link; none where the app shows it elsewhere (a tab) or not at all. */
    open fun intent(context: Context): Intent? = null
}
