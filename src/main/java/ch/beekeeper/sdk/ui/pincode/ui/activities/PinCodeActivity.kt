/*
 * Shows a Compose lock screen driven by PinCodeViewModel. The view model's state supplies the
 * masked numeric field, the wrong-code message and the unlocked flag, and each keystroke goes back
 * through onPinCodeChanged. Once the state says unlocked the activity finishes, which uncovers the
 * activity AppLockRouter launched it over.
 */
package ch.beekeeper.sdk.ui.pincode.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.lifecycle.ViewModelProvider
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.ActivityNotProtectedByPinCode
import ch.beekeeper.sdk.ui.activities.BaseActivity
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.PinCodeViewModel
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent

/**
 * Asks for the PIN code while the app is locked, and closes once the right one is typed. Leaving
 * it sends the app to the background instead of passing the lock.
 */
class PinCodeActivity : BaseActivity(), ActivityNotProtectedByPinCode {

    /**
     * lazy delays reading viewModelFactory until its first use inside setContent, after
     * super.onCreate has run. A ViewModelProvider tied to this activity returns the same view
     * model across configuration changes, so the typed digits survive a rotation.
     */
    private val viewModel: PinCodeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PinCodeViewModel::class.java)
    }

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // collectAsState recomposes this content on every new state, so the unlocked check and
            // the error text are evaluated again with each emission.
            val state by viewModel.state.collectAsState()
            if (state.isUnlocked) {
                finish()
            }
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                BasicText(stringResource(R.string.title_enter_pin_code))
                TextField(
                    value = state.pinCode,
                    onValueChange = viewModel::onPinCodeChanged,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    visualTransformation = PasswordVisualTransformation(),
                    singleLine = true
                )
                if (state.isWrongPinCode) {
                    BasicText(stringResource(R.string.error_wrong_pin_code))
                }
            }
        }
    }

    override fun onBackButton() {
        // Back moves the whole task behind other apps instead of finishing, so this screen is
        // still on top, and the app still locked, when the user returns.
        moveTaskToBack(true)
    }
}
