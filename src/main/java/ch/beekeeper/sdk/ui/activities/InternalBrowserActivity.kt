/*
 * IntentBuilder writes the page's Uri and, through dashboard(), a flag into the launching intent,
 * and buildFragment reads both back to make the fragment. The keys are private, so callers set
 * them through the builder.
 */
package ch.beekeeper.sdk.ui.activities

import android.net.Uri
import ch.beekeeper.sdk.ui.fragments.HomeScreenFragment
import ch.beekeeper.sdk.ui.fragments.InternalBrowserFragment
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent

/**
 * Shows a page inside the app, in an [InternalBrowserFragment] (the dashboard's in a [HomeScreenFragment]).
 */
class InternalBrowserActivity : BaseFragmentActivity<InternalBrowserFragment>() {

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }

    /**
     * The Uri extra is required, and without it the !! throws. A missing dashboard flag reads as
     * false, which hands the builder the plain InternalBrowserFragment constructor.
     */
    override fun buildFragment() = InternalBrowserFragment.Builder(
        intent.getParcelableExtra(EXTRA_URI)!!,
        if (intent.getBooleanExtra(EXTRA_DASHBOARD, false)) ::HomeScreenFragment else ::InternalBrowserFragment,
    ).build()

    class IntentBuilder(uri: Uri) : ActivityIntentBuilder(InternalBrowserActivity::class.java) {
        init {
            intent.putExtra(EXTRA_URI, uri)
        }

        /** The page is the tenant's dashboard ([HomeScreenFragment]). */
        fun dashboard() = apply { intent.putExtra(EXTRA_DASHBOARD, true) }
    }

    companion object {
        private const val EXTRA_URI = "uri"
        private const val EXTRA_DASHBOARD = "dashboard"
    }
}
