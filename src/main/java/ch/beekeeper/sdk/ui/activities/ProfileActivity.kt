package ch.beekeeper.sdk.ui.activities

import ch.beekeeper.sdk.core.analytics.domains.MiscAnalytics
import ch.beekeeper.sdk.core.analytics.domains.ProfilesAnalytics
import ch.beekeeper.sdk.core.domains.profiles.BlockedProfileIdsProvider
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent
import javax.inject.Inject

/**
 * A screen of the UI graph, named by it only: it holds what the graph injects into it.
 */
class ProfileActivity : BaseActivity() {

    @Inject
    lateinit var profilesAnalytics: ProfilesAnalytics

    @Inject
    lateinit var miscAnalytics: MiscAnalytics

    @Inject
    lateinit var profileRepository: ProfileRepository

    @Inject
    lateinit var blockedProfileIdsProvider: BlockedProfileIdsProvider

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }
}
