/*
 * Tests the round trip of SecureAuthentication. A login URL that asks for a secure exchange gets
 * the app's RSA public key, but only when it also carries external=true. A token whose middle part
 * is that key's OAEP ciphertext of a JSON payload is then read back into an Authentication. The
 * test plays the server's side: it takes the key out of the URL and encrypts with it.
 */
package ch.beekeeper.sdk.core.authentication

import android.net.Uri
import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

@RunWith(RobolectricTestRunner::class)
class SecureAuthenticationTest {

    @Test
    fun `an external secure-exchange URL gets the public key, and the token encrypted for it is read back`() {
        val plain = Uri.parse("https://sso.example.com/start?bkpr-secure-exchange=true")
        // Without external=true, the very same Uri instance comes back, unchanged.
        assertSame(plain, SecureAuthentication.appendPublicKeyForSecureExchange(plain))

        val uri = SecureAuthentication.appendPublicKeyForSecureExchange(
            Uri.parse("https://sso.example.com/start?bkpr-secure-exchange=true&external=true")
        )
        // The query parameter holds a PEM text in Base64. Dropping its "-----" lines and decoding
        // the rest gives the DER bytes of an X.509 public key.
        val pem = String(Base64.decode(uri.getQueryParameter("bkpr-secure-exchange-key"), Base64.DEFAULT))
        val der = Base64.decode(pem.lines().filterNot { it.startsWith("-----") }.joinToString(""), Base64.DEFAULT)
        val publicKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(der))

        val payload = """{"fqdn":"acme.example.com","t":"session-token","tpi":"public-id"}"""
        val encrypted = Cipher.getInstance("RSA/ECB/OAEPPadding").apply { init(Cipher.ENCRYPT_MODE, publicKey) }
            .doFinal(payload.toByteArray())
        // The token has three dot-separated parts, and only the middle one carries the encrypted
        // payload here. The outer parts are fixed text that the test does not check.
        val token = "header." + Base64.encodeToString(encrypted, Base64.NO_WRAP) + ".signature"

        // Uri.encode escapes characters of the Base64 text such as "+" and "/", so the token stays
        // one path segment.
        val authentication = SecureAuthentication.extractAuthenticationFromUrl(Uri.parse("app://loginv2/" + Uri.encode(token)))

        // The payload's fqdn, t and tpi come back as the domain, the token and the public id.
        assertEquals(Authentication("acme.example.com", "session-token", "public-id"), authentication)
    }
}
