package ch.beekeeper.sdk.ui.pincode

import ch.beekeeper.sdk.core.authentication.PinCodeProperties

/**
 * Where the PIN code lock of the signed-in account is kept.
 */
interface AppLockStorage {

    /**
     * Null while the account has no PIN code.
     */
    val pinCodeProperties: PinCodeProperties?

    fun storePinCodeProperties(pinCodeProperties: PinCodeProperties?)
}
