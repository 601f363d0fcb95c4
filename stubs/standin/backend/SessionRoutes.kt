// Part of the stand-in for the app's REST backend (see BackendServer): the session token's status,
// a new session for a migrated account, and the tenant's web login page, a plain form whose submit signs the user in and sends the app
// to the authentication link with the tenant, the new token and its public id in the query. A quick-login link, as a QR code
// holds it, does the same for the user it was issued to. The login page's secure single sign-on link takes the public key that
// the app adds to it and, once the user signs in in the browser, sends the browser to the app's own link (its scheme is the app id
// that the tenant's configuration names under "app_id") with a signed token whose payload only that key's private half decrypts.
package standin.backend

import java.net.URLEncoder
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import standin.backend.BackendServer.Response

object SessionRoutes : BackendServer.Routes {

    /** The users that the quick-login codes sign in, by code. */
    private val quickLogins = ConcurrentHashMap<String, String>()

    /** The public keys (PEM) of the secure sign-ins under way, by exchange id. */
    private val secureExchanges = ConcurrentHashMap<String, String>()

    /** The key that the secure sign-in's tokens are signed with. */
    private val signingKey by lazy { KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair() }

    /** A quick-login link that signs [userId] in on [server], as the tenant prints it in a QR code. */
    fun issueQuickLogin(server: BackendServer, userId: String): String =
        UUID.randomUUID().toString().also { quickLogins[it] = userId }.let { "${server.baseUrl}/quick-login/$it" }

    override fun register(server: BackendServer) {
        // Open, so that a token the server no longer knows is reported invalid rather than refused.
        server.on("GET", "token/status", open = true) { request ->
            Response.ok(mapOf("status" to if (request.account != null) "VALID" else "INVALID"))
        }

        // A new session for the signed-in user, as an account that moves to this app gets it.
        server.on("POST", "login_migration") { request ->
            val account = server.state.signIn(request.user.userId)
            Response.ok(mapOf("token" to account.token, "public_id" to account.data["public_id"]))
        }

        server.onRaw("GET", "login") {
            Response.html(
                """<html><body><form action="/login/submit" method="get">
                |<input name="user" id="user"><button type="submit">Log in</button></form>
                |<a href="/login/qr-scanner">Scan QR code</a>
                |<a href="/login/secure-exchange?external=true&bkpr-secure-exchange=true">Single sign-on</a></body></html>""".trimMargin()
            )
        }
        server.onRaw("GET", "login/secure-exchange") { request ->
            val key = request.query["bkpr-secure-exchange-key"] ?: return@onRaw Response.redirect("/login")
            val exchange = UUID.randomUUID().toString().also { secureExchanges[it] = String(Base64.getMimeDecoder().decode(key)) }
            Response.html(
                """<html><body><form action="/login/secure-exchange/$exchange" method="get">
                |<input name="user" id="user"><button type="submit">Log in</button></form></body></html>""".trimMargin()
            )
        }
        server.onRaw("GET", "login/secure-exchange/{exchange}") { request ->
            val userId = request.query["user"].orEmpty().trim()
            val key = secureExchanges.remove(request.path("exchange"))
            if (userId.isEmpty() || key == null) return@onRaw Response.redirect("/login")
            val account = server.state.signIn(userId)
            val login = mapOf("fqdn" to (request.header("Host") ?: server.host), "t" to account.token, "tpi" to account.data["public_id"])
            val payload = Cipher.getInstance("RSA/ECB/OAEPPadding").apply { init(Cipher.ENCRYPT_MODE, publicKey(key)) }
                .doFinal(BackendServer.GSON.toJson(login).toByteArray())
            val signed = base64Url("{\"alg\":\"RS256\",\"enc\":\"RSA-OAEP\"}".toByteArray()) + "." + Base64.getEncoder().encodeToString(payload)
            val signature = Signature.getInstance("SHA256withRSA").apply { initSign(signingKey.private); update(signed.toByteArray()) }.sign()
            // The payload's standard Base64 may hold a slash, which the link's path keeps escaped.
            Response.redirect("${server.state.tenant["app_id"]}://loginv2/" + URLEncoder.encode(signed + "." + base64Url(signature), "UTF-8"))
        }
        server.onRaw("GET", "login/submit") { request ->
            val userId = request.query["user"].orEmpty().trim()
            if (userId.isEmpty()) return@onRaw Response.redirect("/login")
            signInAndRedirect(server, request, userId)
        }
        server.onRaw("GET", "quick-login/{code}") { request ->
            val userId = quickLogins.remove(request.path("code")) ?: return@onRaw Response.redirect("/login")
            signInAndRedirect(server, request, userId)
        }
    }

    private fun publicKey(pem: String) = KeyFactory.getInstance("RSA").generatePublic(
        X509EncodedKeySpec(Base64.getMimeDecoder().decode(pem.replace(Regex("-----[A-Z ]+-----"), "")))
    )

    private fun base64Url(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun signInAndRedirect(server: BackendServer, request: BackendServer.Request, userId: String): Response {
        val account = server.state.signIn(userId)
        val tenant = request.header("Host") ?: server.host
        val query = mapOf("tenant" to tenant, "token" to account.token, "tpi" to account.data["public_id"])
            .entries.joinToString("&") { (name, value) -> name + "=" + URLEncoder.encode(value.toString(), "UTF-8") }
        return Response.redirect("http://$tenant/login/authenticated?$query")
    }
}
