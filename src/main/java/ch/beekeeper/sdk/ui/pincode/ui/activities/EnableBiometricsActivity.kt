package ch.beekeeper.sdk.ui.pincode.ui.activities

import ch.beekeeper.sdk.ui.activities.BaseActivity
import ch.beekeeper.sdk.core.analytics.domains.PinCodeAnalytics
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent
import javax.inject.Inject

/**
 * A screen of the UI graph, named by it only: it holds what the graph injects into it.
 */
class EnableBiometricsActivity : BaseActivity() {

    @Inject
    lateinit var pinCodeAnalytics: PinCodeAnalytics

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }
}
