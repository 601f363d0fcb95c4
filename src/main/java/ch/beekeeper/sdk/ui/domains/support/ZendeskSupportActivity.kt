/*
 * Supplies what the fragment activity base asks for: a navigation bar colour read from resources,
 * injection through the UI activity subcomponent, and a ZendeskSupportFragment built with default
 * builder settings.
 */
package ch.beekeeper.sdk.ui.domains.support

import androidx.annotation.ColorInt
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.ActivityIntentBuilder
import ch.beekeeper.sdk.ui.activities.BaseFragmentActivity
import ch.beekeeper.sdk.ui.utils.extensions.color
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent

class ZendeskSupportActivity : BaseFragmentActivity<ZendeskSupportFragment>() {

    /**
     * The getter reads the colour resource on each access rather than storing it.
     */
    override val navigationBarColor: Int
        @ColorInt
        get() = color(R.color.background_very_light)

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }

    override fun buildFragment(): ZendeskSupportFragment {
        return ZendeskSupportFragment.Builder().build()
    }

    /**
     * Passes this activity's class to the base builder, so its intents open this activity.
     */
    class IntentBuilder : ActivityIntentBuilder(ZendeskSupportActivity::class.java)
}
