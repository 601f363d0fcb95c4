package ch.beekeeper.sdk.ui.fragments

import ch.beekeeper.sdk.core.analytics.domains.HomeScreenAnalytics
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent
import javax.inject.Inject

/**
 * The tenant's dashboard, its web page shown inside the app.
 */
class HomeScreenFragment : InternalBrowserFragment() {

    @Inject
    lateinit var homeScreenAnalytics: HomeScreenAnalytics

    override fun inject() {
        requireContext().provideUIFragmentSubcomponent().inject(this)
    }
}
