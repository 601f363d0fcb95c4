// Part of the stand-in for the app's REST backend (see BackendServer): what a user does to a post
// from its "…" menu. The author deletes their post, others report it, and the stream's admins and
// moderators (or a tenant admin) pin, lock, favour and remove it.
package standin.backend

import com.google.gson.JsonObject
import standin.backend.BackendServer.Request
import standin.backend.BackendServer.Response
import standin.backend.ContentRoutes.POSTS
import standin.backend.ContentRoutes.STREAMS
import standin.backend.ContentRoutes.content

object PostRoutes : BackendServer.Routes {

    override fun register(server: BackendServer) {
        // Each flag is set by POST and cleared by DELETE; only subscribing is open to every reader.
        for ((path, flag, moderated) in listOf(
            Triple("subscribe", "subscribed", false),
            Triple("favorite", "favorite", true),
            Triple("pin", "sticky", true),
            Triple("lock", "locked", true),
        )) {
            for ((method, value) in listOf("POST" to true, "DELETE" to false)) {
                server.on(method, "posts/{postId}/$path") { request ->
                    val post = post(request) ?: return@on notFound()
                    if (moderated && !isModerator(request, post)) return@on forbidden()
                    synchronized(post) { post.addProperty(flag, value) }
                    Response.ok(post)
                }
            }
        }

        server.on("POST", "posts/{postId}/report") { request ->
            val post = post(request) ?: return@on notFound()
            if (isAuthor(request, post)) return@on forbidden()
            synchronized(post) { post.addProperty("reported", true) }
            Response.ok(post)
        }

        // The author moves their post, a moderator anyone's, to a stream that the user has.
        server.on("POST", "posts/{postId}/move") { request ->
            val post = post(request) ?: return@on notFound()
            val streamId = request.json.asJsonObject.get("stream_id").asString
            if (content(request.user).get(STREAMS, streamId) == null) return@on notFound()
            if (!isAuthor(request, post) && !isModerator(request, post)) return@on forbidden()
            synchronized(post) { post.addProperty("stream_id", streamId.toInt()) }
            Response.ok(post)
        }

        server.on("DELETE", "posts/{postId}") { request ->
            val post = post(request) ?: return@on notFound()
            if (!isAuthor(request, post)) return@on forbidden()
            content(request.user).remove(POSTS, post.get("id").asString)
            Response.ok()
        }

        server.on("POST", "posts/{postId}/remove") { request ->
            val post = post(request) ?: return@on notFound()
            if (!isModerator(request, post)) return@on forbidden()
            content(request.user).remove(POSTS, post.get("id").asString)
            Response.ok()
        }
    }

    private fun post(request: Request): JsonObject? = content(request.user).get(POSTS, request.path("postId"))

    private fun isAuthor(request: Request, post: JsonObject) = post.get("user_id")?.asString == request.user.userId

    /** A tenant admin, or an admin or moderator of the post's stream. */
    private fun isModerator(request: Request, post: JsonObject): Boolean {
        if (ConfigRoutes.user(request.user)["role"] == "admin") return true
        val stream = content(request.user).get(STREAMS, post.get("stream_id").asString) ?: return false
        val self = stream.get("self") as? JsonObject ?: return false
        return self.get("is_admin")?.asBoolean == true || self.get("is_moderator")?.asBoolean == true
    }

    private fun notFound() = Response.error(404, "Not found")

    private fun forbidden() = Response.error(403, "Not allowed")
}
