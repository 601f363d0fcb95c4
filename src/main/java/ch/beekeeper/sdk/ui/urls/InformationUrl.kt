/*
 * Information links open the information screen with a plain intent that carries nothing from the
 * link.
 */
package ch.beekeeper.sdk.ui.urls

import android.content.Context
import android.content.Intent
import ch.beekeeper.sdk.ui.domains.information.InformationActivity

class InformationUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {

    override fun intent(context: Context): Intent = Intent(context, InformationActivity::class.java)
}
