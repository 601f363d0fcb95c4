/*
 * Drives the unlock screen: each text change passes through onPinCodeChanged, which keeps a
 * digits-only entry in state and, at PIN_CODE_LENGTH digits, asks the lock controller to unlock.
 */
package ch.beekeeper.sdk.ui.pincode.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver
import ch.beekeeper.sdk.ui.pincode.AppLockController
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The PIN code that unlocks the app: once all its digits are typed it is checked, and a wrong one
 * is cleared.
 */
class PinCodeViewModel @Inject constructor(
    application: Application,
    private val clientConfigObserver: ClientConfigObserver,
    private val appLockController: AppLockController
) : AndroidViewModel(application) {

    data class PinCodeViewState(
        val pinCode: String = "",
        val isWrongPinCode: Boolean = false,
        val isUnlocked: Boolean = false
    )

    private val viewState = MutableStateFlow(PinCodeViewState())

    val state: StateFlow<PinCodeViewState> = viewState

    fun onPinCodeChanged(text: String) {
        val pinCode = text.filter(Char::isDigit).take(PIN_CODE_LENGTH)
        // Example: "12" keeps "12" and clears the wrong flag; "1234" calls unlock, giving
        // isUnlocked true, or a fresh state with an empty entry and isWrongPinCode true that lasts
        // until the next edit.
        viewState.value = if (pinCode.length < PIN_CODE_LENGTH) {
            viewState.value.copy(pinCode = pinCode, isWrongPinCode = false)
        } else if (appLockController.unlock(pinCode)) {
            viewState.value.copy(pinCode = pinCode, isUnlocked = true)
        } else {
            PinCodeViewState(isWrongPinCode = true)
        }
    }

    companion object {
        /**
         * Also bounds the input of PinCodeSettingsViewModel, so changing it changes both screens.
         */
        const val PIN_CODE_LENGTH = 4
    }
}
