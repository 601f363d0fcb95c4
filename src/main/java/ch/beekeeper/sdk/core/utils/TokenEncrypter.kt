package ch.beekeeper.sdk.core.utils

import javax.inject.Inject

/**
 * Encrypts the credentials that the app keeps as an account manager token, so they are not
 * stored as plain text.
 */
class TokenEncrypter @Inject constructor() {

    private val encryption = Encryption(KEY.toByteArray())

    fun encrypt(token: String): String = encryption.encrypt(token)

    fun decrypt(encryptedToken: String): String = encryption.decrypt(encryptedToken)

    private companion object {
        // AES-128 needs a 16-byte key.
        const val KEY = "account-token-16"
    }
}
