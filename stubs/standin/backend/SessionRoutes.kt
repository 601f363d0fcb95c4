// Part of the stand-in for the app's REST backend (see BackendServer): the session token's status.
package standin.backend

import standin.backend.BackendServer.Response

object SessionRoutes : BackendServer.Routes {
    override fun register(server: BackendServer) {
        // Open, so that a token the server no longer knows is reported invalid rather than refused.
        server.on("GET", "token/status", open = true) { request ->
            Response.ok(mapOf("status" to if (request.account != null) "VALID" else "INVALID"))
        }
    }
}
