package ch.beekeeper.sdk.ui.pincode

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.os.Build

/**
 * Whether this device can unlock the app with a strong biometric that the user has set up.
 */
class DeviceBiometrics(private val context: Context) {

    fun canAuthenticate(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
            context.getSystemService(BiometricManager::class.java)
                ?.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
}
