package ch.beekeeper.sdk.core.authentication

/**
 * The account's PIN code lock: the hash of the PIN with its salt, the failed tries so far, and
 * whether biometrics may unlock instead.
 */
data class PinCodeProperties(
    val hash: String?,
    val salt: String?,
    val invalidTries: Int,
    val isBiometricAuthEnabled: Boolean,
)
