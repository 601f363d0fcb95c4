package ch.beekeeper.sdk.ui.pincode.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import ch.beekeeper.sdk.ui.authentication.usecases.LogOutAccountUseCase
import ch.beekeeper.sdk.ui.pincode.AppLockController
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Named by the UI graph, which builds it; the first commit calls none of its members yet.
 */
class ForgotPinCodeViewModel @Inject constructor(
    application: Application,
    private val appLockController: AppLockController,
    private val logOutAccountUseCase: LogOutAccountUseCase,
    private val mainDispatcher: CoroutineDispatcher
) : AndroidViewModel(application)
