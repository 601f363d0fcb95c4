package ch.beekeeper.sdk.ui.fragments

import android.content.Context
import androidx.fragment.app.Fragment
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.pushnotifications.NotificationPermissionRepository
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent
import javax.inject.Inject

/**
 * A fragment of the UI graph, named by it only: it holds what the graph injects into it, which is
 * none of the [BaseFragment] members.
 */
class PushNotificationAvailabilityFragment : Fragment() {

    @Inject
    lateinit var colors: BeekeeperColors

    @Inject
    lateinit var notificationPermissionRepository: NotificationPermissionRepository

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.provideUIFragmentSubcomponent().inject(this)
    }
}
