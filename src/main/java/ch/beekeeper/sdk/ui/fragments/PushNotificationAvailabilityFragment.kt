package ch.beekeeper.sdk.ui.fragments

import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.pushnotifications.NotificationPermissionRepository
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent
import javax.inject.Inject

/**
 * A fragment of the UI graph, named by it only: it holds what the graph injects into it.
 */
class PushNotificationAvailabilityFragment : BaseFragment() {

    @Inject
    lateinit var colors: BeekeeperColors

    @Inject
    lateinit var notificationPermissionRepository: NotificationPermissionRepository

    override val layoutResource = R.layout.content_fragment

    override fun inject() {
        requireContext().provideUIFragmentSubcomponent().inject(this)
    }
}
