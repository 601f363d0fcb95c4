package ch.beekeeper.sdk.ui.pincode.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver
import ch.beekeeper.sdk.ui.pincode.AppLockController
import ch.beekeeper.sdk.core.analytics.domains.PinCodeAnalytics
import javax.inject.Inject

/**
 * Named by the UI graph, which builds it; the first commit calls none of its members yet.
 */
class CreatePinCodeViewModel @Inject constructor(
    application: Application,
    private val clientConfigObserver: ClientConfigObserver,
    private val appLockController: AppLockController,
    private val pinCodeAnalytics: PinCodeAnalytics
) : AndroidViewModel(application)
