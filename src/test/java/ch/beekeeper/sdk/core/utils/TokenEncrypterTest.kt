/*
 * Checks that TokenEncrypter's output doesn't contain the token text, and that the output decrypts
 * back to the exact input.
 */
package ch.beekeeper.sdk.core.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokenEncrypterTest {

    @Test
    fun `stored credentials are not readable and decrypt to what was stored`() {
        val credentials = """{"token":"secret-session-token","https":true}"""

        val stored = TokenEncrypter().encrypt(credentials)

        assertFalse(stored.contains("secret-session-token"))
        // A second, separate instance does the decrypting, not the one that encrypted.
        assertEquals(credentials, TokenEncrypter().decrypt(stored))
    }
}
