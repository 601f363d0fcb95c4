/*
 * The screen observes state; each edit goes through onNewPinCodeChanged, which keeps a digits-only
 * draft until it reaches PinCodeViewModel.PIN_CODE_LENGTH, then stores it with the lock controller
 * and starts a fresh state.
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
 * Sets a new PIN code for the app lock once all its digits are typed, or removes it.
 */
class PinCodeSettingsViewModel @Inject constructor(
    application: Application,
    private val clientConfigObserver: ClientConfigObserver,
    private val appLockController: AppLockController
) : AndroidViewModel(application) {

    data class PinCodeSettingsViewState(
        val newPinCode: String = "",
        val isPinCodeSet: Boolean = false
    )

    /**
     * isPinCodeSet is read from the controller once, at construction; afterwards only the two
     * handlers below change it.
     */
    private val viewState = MutableStateFlow(PinCodeSettingsViewState(isPinCodeSet = appLockController.isPinCodeSet))

    val state: StateFlow<PinCodeSettingsViewState> = viewState

    fun onNewPinCodeChanged(text: String) {
        // Example: "12a3" gives "123", kept as a draft; "123456" gives "1234", the PIN is set and
        // the fresh state empties the draft.
        val pinCode = text.filter(Char::isDigit).take(PinCodeViewModel.PIN_CODE_LENGTH)
        if (pinCode.length == PinCodeViewModel.PIN_CODE_LENGTH) {
            appLockController.setPinCode(pinCode)
            viewState.value = PinCodeSettingsViewState(isPinCodeSet = true)
        } else {
            viewState.value = viewState.value.copy(newPinCode = pinCode)
        }
    }

    fun onRemovePinCodeClicked() {
        appLockController.removePinCode()
        viewState.value = PinCodeSettingsViewState(isPinCodeSet = false)
    }
}
