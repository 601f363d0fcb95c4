/*
 * Runs an RSA key exchange for secure SSO login. Outgoing external login URLs that carry the
 * secure-exchange flag get a PEM public key appended as a query parameter. The app callback URI
 * then carries a token whose encrypted payload is decrypted with the matching private key. The key
 * pair is created lazily and kept in this singleton, so appendPublicKeyForSecureExchange must run
 * before extractAuthenticationFromUrl in the same process. Otherwise the uninitialized keyPair
 * makes extraction fail with RuntimeException.
 */
package ch.beekeeper.sdk.core.authentication

import android.content.Context
import android.net.Uri
import android.util.Base64
import ch.beekeeper.sdk.core.utils.extensions.logDebug
import ch.beekeeper.sdk.core.utils.extensions.isExternalUrl
import com.google.gson.Gson
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

internal object SecureAuthentication {

    private const val SECURE_EXCHANGE_FLAG_QUERY_PARAM = "bkpr-secure-exchange"
    private const val SECURE_EXCHANGE_PUBLIC_KEY_QUERY_PARAM = "bkpr-secure-exchange-key"
    private const val SECURE_EXCHANGE_HOST = "loginv2"
    private const val ENCRYPTION_ALGORITHM = "RSA"
    private const val ENCRYPTION_KEY_SIZE = 2048
    private const val CIPHER_TRANSFORMATION = "RSA/ECB/OAEPPadding"

    /**
     * Held only in memory by this object and reused, so the private key that decrypts a callback
     * is the one whose public half was sent.
     */
    private lateinit var keyPair: KeyPair

    /**
     * False when the flag is absent or not "true" (case-insensitive, per toBoolean), and for any
     * URL that is not external.
     */
    fun isBkprSecureTokenExchange(uri: Uri): Boolean = uri.isExternalUrl() &&
            uri.getQueryParameter(SECURE_EXCHANGE_FLAG_QUERY_PARAM)?.toBoolean() ?: false

    /**
     * The whole PEM text is Base64-encoded again, so the parameter carries Base64 of the PEM
     * rather than raw DER bytes.
     */
    fun appendPublicKeyForSecureExchange(uri: Uri): Uri = if (isBkprSecureTokenExchange(uri)) {
        generateKeyPairIfNeeded()
        val publicKeyDer = publicKeyDER()
        uri.buildUpon().appendQueryParameter(
            SECURE_EXCHANGE_PUBLIC_KEY_QUERY_PARAM,
            Base64.encodeToString(publicKeyDer.toByteArray(), Base64.DEFAULT)
        ).build()
    } else {
        uri
    }

    /**
     * The platform public-key encoding is already X.509 SubjectPublicKeyInfo, so wrapping it in
     * X509EncodedKeySpec yields the same bytes.
     */
    private fun publicKeyDER(): String {
        val publicKeyEncoded = keyPair.public.encoded
        val publicKeyDer = X509EncodedKeySpec(publicKeyEncoded).encoded
        // Base64.DEFAULT output already ends with a line break
        return buildString {
            appendLine("-----BEGIN PUBLIC KEY-----")
            append(String(Base64.encode(publicKeyDer, Base64.DEFAULT)))
            append("-----END PUBLIC KEY-----")
            appendLine()
        }
    }

    private fun generateKeyPairIfNeeded() {
        // Skipping regeneration keeps any public key already sent valid for its callback.
        if (::keyPair.isInitialized) {
            logDebug("Skipping generation of key pair for secure sso login, key already exists")
            return
        }

        logDebug("Generating key pair for secure sso login")
        val keyGenerator = KeyPairGenerator.getInstance(ENCRYPTION_ALGORITHM)
        keyGenerator.initialize(ENCRYPTION_KEY_SIZE)
        keyPair = keyGenerator.genKeyPair()
    }

    /**
     * Scheme must equal the app package name and host must be loginv2, both ignoring case; a null
     * scheme or host yields false.
     */
    fun isBpkrSecureLoginToken(context: Context, uri: Uri): Boolean =
        uri.scheme.equals(context.packageName, true) &&
                uri.host.equals(SECURE_EXCHANGE_HOST, true)

    fun extractAuthenticationFromUrl(uri: Uri): Authentication {
        return try {
            logDebug("Extracting authentication from URL")

            // The encrypted payload is the second dot-separated part of the token
            val rawFwt = uri.pathSegments.first()
            // A path with no segment or no dot throws here, and the catch below wraps it.
            val fwtPayloadBase64Encrypted = rawFwt.split(".").let { parts ->
                parts[1]
            }

            val fwtPayloadJsonEncrypted = Base64.decode(fwtPayloadBase64Encrypted, Base64.DEFAULT)
            val fwtPayloadJson = decrypt(fwtPayloadJsonEncrypted)
            val fwtPayload = Gson().fromJson(fwtPayloadJson, FwtPayload::class.java)

            // Maps fqdn to domainName, t to token and the nullable tpi to publicId.
            Authentication(
                domainName = fwtPayload.fqdn,
                token = fwtPayload.t,
                publicId = fwtPayload.tpi
            )
        } catch (exception: Exception) {
            // Every failure is wrapped the same way: bad path, bad Base64, a wrong or missing key,
            // or unparsable JSON.
            throw RuntimeException("Could not extract authentication from encrypted SSO token", exception)
        }
    }

    private fun decrypt(bytes: ByteArray): String {
        val cipher = Cipher.getInstance(CIPHER_TRANSFORMATION).apply {
            init(Cipher.DECRYPT_MODE, keyPair.private)
        }
        // Bytes are decoded with the platform default charset.
        return String(cipher.doFinal(bytes))
    }

    data class FwtPayload(
        val fqdn: String,
        val t: String,
        val tpi: String?
    )
}
