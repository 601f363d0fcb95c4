package ch.beekeeper.sdk.ui.utils

import android.view.View

import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.ui.R

import javax.inject.Inject

/**
 * Tells the user that an action failed, on the view of the screen that is shown (set by the
 * screens as they start and stop).
 */
class ErrorHandler @Inject constructor(private val connectivityService: ConnectivityService) {

    var baseView: View? = null

    fun handleActionError(throwable: Throwable) {
        logException(throwable)
        val message = if (connectivityService.isConnected) R.string.error_action_failed else R.string.error_connection_generic
        baseView?.let { SnackbarUtil.show(it, message) }
    }
}
