package ch.beekeeper.sdk.ui.domains.settings

import ch.beekeeper.sdk.ui.activities.BaseActivity
import ch.beekeeper.sdk.core.analytics.domains.SettingsAnalytics
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent
import javax.inject.Inject

/**
 * A screen of the UI graph, named by it only: it holds what the graph injects into it.
 */
class NotificationSettingsActivity : BaseActivity() {

    @Inject
    lateinit var settingsAnalytics: SettingsAnalytics

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }
}
