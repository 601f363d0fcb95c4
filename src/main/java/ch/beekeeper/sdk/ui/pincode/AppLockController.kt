package ch.beekeeper.sdk.ui.pincode

import ch.beekeeper.sdk.core.analytics.Analytics
import ch.beekeeper.sdk.core.analytics.domains.PinCodeAnalytics
import ch.beekeeper.sdk.core.authentication.PinCodeProperties
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.inject.Inject

/**
 * The app lock: locked from the start of the process and whenever the app goes to the background,
 * as long as the account has a PIN code; the right PIN code unlocks it.
 */
class AppLockController @Inject constructor(
    private val deviceBiometrics: DeviceBiometrics,
    private val appLockStorage: AppLockStorage,
    private val pinCodeAnalytics: PinCodeAnalytics,
    private val analytics: Analytics
) {

    @Volatile
    private var locked = true

    val isPinCodeSet: Boolean
        get() = appLockStorage.pinCodeProperties?.hash != null

    val isLocked: Boolean
        get() = locked && isPinCodeSet

    fun lock() {
        locked = true
    }

    /**
     * A wrong PIN code counts as an invalid try; the right one unlocks and clears the count.
     */
    fun unlock(pinCode: String): Boolean {
        val properties = appLockStorage.pinCodeProperties ?: return true
        val valid = properties.salt != null && hash(pinCode, properties.salt) == properties.hash
        appLockStorage.storePinCodeProperties(
            properties.copy(invalidTries = if (valid) 0 else properties.invalidTries + 1)
        )
        if (valid) {
            locked = false
        }
        return valid
    }

    fun setPinCode(pinCode: String) {
        val salt = ByteArray(SALT_LENGTH).also { SecureRandom().nextBytes(it) }.let { Base64.getEncoder().encodeToString(it) }
        val biometrics = appLockStorage.pinCodeProperties?.isBiometricAuthEnabled ?: false
        appLockStorage.storePinCodeProperties(PinCodeProperties(hash(pinCode, salt), salt, 0, biometrics))
        locked = false
        updateAnalyticsProperties()
    }

    fun removePinCode() {
        appLockStorage.storePinCodeProperties(null)
        updateAnalyticsProperties()
    }

    /**
     * On leaving an account: the next account starts locked again, if it has a PIN code.
     */
    fun reset() {
        locked = true
    }

    fun updateAnalyticsProperties() {
        val properties = appLockStorage.pinCodeProperties
        analytics.setPinCodeInfo(
            biometricsEnabled = properties?.isBiometricAuthEnabled == true && deviceBiometrics.canAuthenticate(),
            pinCodeEnabled = isPinCodeSet
        )
    }

    private fun hash(pinCode: String, salt: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest((salt + pinCode).toByteArray())
            .let { Base64.getEncoder().encodeToString(it) }

    private companion object {
        const val SALT_LENGTH = 16
    }
}
