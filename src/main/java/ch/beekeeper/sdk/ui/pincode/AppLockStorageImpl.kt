/*
 * Keeps the PIN code lock in UserSession, and every read goes straight to the session. A store
 * first updates the session on the caller's thread. It then launches a coroutine on appIoScope
 * that runs UpdateAccountCredentialsUseCase to write the account's credentials.
 */
package ch.beekeeper.sdk.ui.pincode

import android.content.Context
import ch.beekeeper.sdk.core.authentication.PinCodeProperties
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.ui.authentication.usecases.UpdateAccountCredentialsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps the PIN code lock in the session's credentials, which are stored with the account.
 */
internal class AppLockStorageImpl(
    private val context: Context,
    private val featureFlags: FeatureFlags,
    private val updateAccountCredentialsUseCase: UpdateAccountCredentialsUseCase,
    private val appIoScope: CoroutineScope,
    private val userSession: UserSession
) : AppLockStorage {

    override val pinCodeProperties: PinCodeProperties?
        get() = userSession.pinCodeProperties

    override fun storePinCodeProperties(pinCodeProperties: PinCodeProperties?) {
        userSession.onPinCodeUpdated(pinCodeProperties)
        // storePinCodeProperties returns before this write finishes. Passing null, as
        // removePinCode does, goes down the same path.
        appIoScope.launch { updateAccountCredentialsUseCase() }
    }
}
