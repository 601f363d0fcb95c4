package ch.beekeeper.sdk.ui.activities

import ch.beekeeper.sdk.core.analytics.domains.ProfilesAnalytics
import ch.beekeeper.sdk.core.analytics.domains.SettingsAnalytics
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent
import javax.inject.Inject

/**
 * A screen of the UI graph, named by it only: it holds what the graph injects into it.
 */
class ProfileEditorActivity : BaseActivity() {

    @Inject
    lateinit var settingsAnalytics: SettingsAnalytics

    @Inject
    lateinit var profilesAnalytics: ProfilesAnalytics

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }
}
