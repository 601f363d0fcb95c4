/*
 * Encrypts and decrypts strings with AES in CBC mode and PKCS5 padding, using the caller's key and
 * a constant IV, carrying ciphertext as Base64 text. The public methods convert between UTF-8 text
 * and bytes and delegate to private byte-array overloads, which build a new Cipher on each call.
 * Any failure, including a bad key or malformed input, is rethrown wrapped in EncryptionException
 * or DecryptionException.
 */
package ch.beekeeper.sdk.core.utils

import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class Encryption(private val key: ByteArray) {

    fun encrypt(plainText: String): String {
        return try {
            // NO_WRAP keeps the Base64 output on a single line with no newlines.
            Base64.encode(encrypt(plainText.toByteArray()), Base64.NO_WRAP).toString(Charset.forName("UTF-8"))
        } catch (e: Exception) {
            throw EncryptionException(e)
        }

    }

    fun decrypt(encryptedMessage: String): String {
        return try {
            decrypt(Base64.decode(encryptedMessage, Base64.DEFAULT)).toString(Charset.forName("UTF-8"))
        } catch (e: Exception) {
            throw DecryptionException(e)
        }
    }

    class EncryptionException(cause: Throwable) : RuntimeException(cause)

    class DecryptionException(cause: Throwable) : RuntimeException(cause)

    private fun encrypt(plainText: ByteArray): ByteArray {
        /**
         * AES accepts only 16, 24 or 32 byte keys; any other length makes cipher.init throw, which
         * surfaces as the wrapped exception.
         */
        val secretKey = SecretKeySpec(key, ALGORITHM)

        val cipher = Cipher.getInstance(ALGORITHM)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(IV))

        return cipher.doFinal(plainText)
    }

    private fun decrypt(encrypted: ByteArray): ByteArray {
        val secretKey = SecretKeySpec(key, ALGORITHM)

        val cipher = Cipher.getInstance(ALGORITHM)
        // Decryption must use the same IV as encryption, or the first block comes out garbled.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(IV))

        return cipher.doFinal(encrypted)
    }

    companion object {

        private val IV = "0123456789012345".toByteArray()
        private const val ALGORITHM = "AES/CBC/PKCS5Padding"
    }
}
