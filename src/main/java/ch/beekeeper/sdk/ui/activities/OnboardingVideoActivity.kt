package ch.beekeeper.sdk.ui.activities

import ch.beekeeper.sdk.core.analytics.domains.OnboardingAnalytics
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent
import javax.inject.Inject

/**
 * A screen of the UI graph, named by it only: it holds what the graph injects into it.
 */
class OnboardingVideoActivity : BaseActivity() {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var onboardingAnalytics: OnboardingAnalytics

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }
}
