package ch.beekeeper.sdk.ui.pincode.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import ch.beekeeper.sdk.ui.pincode.AppLockController
import javax.inject.Inject

/**
 * Named by the UI graph, which builds it; the first commit calls none of its members yet.
 */
class EnableBiometricsViewModel @Inject constructor(
    application: Application,
    private val appLockController: AppLockController
) : AndroidViewModel(application)
