/*
 * Shows the app lock settings as Compose content bound to PinCodeSettingsViewModel. It offers a
 * masked numeric field whose text comes from state.newPinCode and whose edits go to
 * onNewPinCodeChanged, plus a remove entry. It is not an ActivityNotProtectedByPinCode, so
 * AppLockRouter puts PinCodeActivity over it whenever the app is locked.
 */
package ch.beekeeper.sdk.ui.pincode.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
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
import ch.beekeeper.sdk.core.analytics.domains.PinCodeAnalytics
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.BaseActivity
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.PinCodeSettingsViewModel
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent
import javax.inject.Inject

/**
 * The app lock's settings: a new PIN code, or removing the one that is set.
 */
class PinCodeSettingsActivity : BaseActivity() {

    @Inject
    lateinit var pinCodeAnalytics: PinCodeAnalytics

    /**
     * Created on first read inside setContent, once super.onCreate has run. The provider tied to
     * this activity keeps one PinCodeSettingsViewModel across configuration changes.
     */
    private val viewModel: PinCodeSettingsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PinCodeSettingsViewModel::class.java)
    }

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Each emission recomposes the column, so the field text and the remove entry follow
            // the view model's latest state.
            val state by viewModel.state.collectAsState()
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                BasicText(stringResource(R.string.title_new_pin_code))
                TextField(
                    value = state.newPinCode,
                    onValueChange = viewModel::onNewPinCodeChanged,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    visualTransformation = PasswordVisualTransformation(),
                    singleLine = true
                )
                // Hidden while no PIN code is set, so onRemovePinCodeClicked can only be reached
                // from this screen when there is a code to remove.
                if (state.isPinCodeSet) {
                    BasicText(
                        stringResource(R.string.btn_remove_pin_code),
                        modifier = Modifier.clickable(onClick = viewModel::onRemovePinCodeClicked)
                    )
                }
            }
        }
    }
}
