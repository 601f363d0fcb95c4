// Part of the stand-in for the app's REST backend (see BackendServer): the session token's status,
// a new session for a migrated account, and the tenant's web login page, a plain form whose submit signs the user in and sends the app
// to the authentication link with the tenant, the new token and its public id in the query. A quick-login link, as a QR code
// holds it, does the same for the user it was issued to.
package standin.backend

import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import standin.backend.BackendServer.Response

object SessionRoutes : BackendServer.Routes {

    /** The users that the quick-login codes sign in, by code. */
    private val quickLogins = ConcurrentHashMap<String, String>()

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
                |<a href="/login/qr-scanner">Scan QR code</a></body></html>""".trimMargin()
            )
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

    private fun signInAndRedirect(server: BackendServer, request: BackendServer.Request, userId: String): Response {
        val account = server.state.signIn(userId)
        val tenant = request.header("Host") ?: server.host
        val query = mapOf("tenant" to tenant, "token" to account.token, "tpi" to account.data["public_id"])
            .entries.joinToString("&") { (name, value) -> name + "=" + URLEncoder.encode(value.toString(), "UTF-8") }
        return Response.redirect("http://$tenant/login/authenticated?$query")
    }
}
