// Part of the stand-in for the app's REST backend (see BackendServer): streams, posts, comments,
// profiles, notifications, navigation extensions and artifacts.
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import standin.backend.BackendServer.Companion.GSON
import standin.backend.BackendServer.Response
import java.time.Instant
import java.time.temporal.ChronoUnit

object ContentRoutes : BackendServer.Routes {

    const val STREAMS = "streams"
    const val POSTS = "posts"
    const val COMMENTS = "comments"
    const val PROFILES = "profiles"
    const val NOTIFICATIONS = "notifications"
    const val NAVIGATION_EXTENSIONS = "navigation_extensions"
    const val ARTIFACTS = "artifacts"

    /**
     * One account's content: JSON objects of each kind by id, in the order they came. Posts and the
     * changes to comments, subscriptions and notifications come from the app; streams, comments,
     * profiles, notifications, navigation extensions and artifacts, which the app only reads, are
     * added with [add] by whoever sets the server up.
     */
    class Content {
        private val kinds = mutableMapOf<String, LinkedHashMap<String, JsonObject>>()

        private fun kind(name: String) = kinds.getOrPut(name) { LinkedHashMap() }

        @Synchronized
        fun list(kind: String): List<JsonObject> = kind(kind).values.toList()

        @Synchronized
        fun get(kind: String, id: String): JsonObject? = kind(kind)[id]

        /** Keeps the item under its id, which profiles hold as "user_id". */
        @Synchronized
        fun put(kind: String, item: JsonObject): JsonObject = item.also {
            kind(kind)[(it.get("id") ?: it.get("user_id")).asString] = it
        }

        fun add(kind: String, fields: Map<String, Any?>): JsonObject = put(kind, GSON.toJsonTree(fields).asJsonObject)

        @Synchronized
        fun remove(kind: String, id: String) {
            kind(kind).remove(id)
        }
    }

    fun content(account: BackendState.Account): Content = account.store("content") { Content() }

    override fun register(server: BackendServer) {
        server.on("GET", "streams") { request -> Response.ok(mapOf("streams" to content(request.user).list(STREAMS))) }

        server.on("GET", "streams/{streamId}") { request -> found(content(request.user).get(STREAMS, request.path("streamId"))) }

        // The labels that the stream highlights and that its posts carry, which begin with the query.
        server.on("GET", "streams/{streamId}/labels/suggest") { request ->
            val content = content(request.user)
            val streamId = request.path("streamId")
            val stream = content.get(STREAMS, streamId) ?: return@on notFound()
            val query = request.query["q"].orEmpty().lowercase()
            val labels = (listOf(stream) + content.list(POSTS).filter { it.get("stream_id").asString == streamId })
                .flatMap { it.strings("highlighted_labels") + it.strings("labels") }
            Response.ok(labels.distinct().filter { it.lowercase().startsWith(query) }.map { mapOf("text" to it) })
        }

        for ((method, subscribed) in listOf("POST" to true, "DELETE" to false)) {
            server.on(method, "streams/{streamId}/subscribe") { request ->
                val stream = content(request.user).get(STREAMS, request.path("streamId")) ?: return@on notFound()
                synchronized(stream) {
                    val self = stream.get("self") as? JsonObject ?: JsonObject().also { stream.add("self", it) }
                    self.addProperty("subscribed", subscribed)
                }
                Response.ok(stream)
            }
        }

        // A post sent again with the same uuid is not made twice.
        server.on("POST", "streams/{streamId}/posts") { request ->
            val content = content(request.user)
            val streamId = request.path("streamId")
            if (content.get(STREAMS, streamId) == null) return@on notFound()
            val body = request.json.asJsonObject
            val uuid = body.get("uuid")
            content.list(POSTS).firstOrNull { uuid != null && it.get("uuid") == uuid }?.let { return@on Response.ok(withComments(content, it)) }
            val post = JsonObject().apply {
                addProperty("id", server.state.nextId())
                addProperty("stream_id", streamId.toInt())
                addProperty("user_id", request.user.userId)
                addProperty("created", Instant.now().truncatedTo(ChronoUnit.MILLIS).toString())
            }
            update(request.user, post, body)
            Response.ok(withComments(content, content.put(POSTS, post)))
        }

        server.on("PUT", "posts/{postId}") { request ->
            val content = content(request.user)
            val post = content.get(POSTS, request.path("postId")) ?: return@on notFound()
            synchronized(post) { update(request.user, post, request.json.asJsonObject) }
            Response.ok(withComments(content, post))
        }

        server.on("PUT", "comments/{commentId}") { request ->
            val comment = content(request.user).get(COMMENTS, request.path("commentId")) ?: return@on notFound()
            val text = request.json.asJsonObject.get("text")
            val mentions = mentions(profiles(server, request.user), text.asString)
            synchronized(comment) {
                comment.add("text", text)
                comment.add("mentions_details", mentions)
            }
            Response.ok(comment)
        }

        // The profiles of the asked ids (unknown ids are left out), else a page of the users whose
        // names hold the query "q", in the order of their names: "limit" users from the "offset"th on.
        server.on("GET", "profiles") { request ->
            val profiles = profiles(server, request.user)
            request.query["user_ids"]?.let { ids -> return@on Response.ok(ids.split(',').mapNotNull { id -> profiles.firstOrNull { it.get("user_id").asString == id } }) }
            val query = request.query["q"].orEmpty().lowercase()
            val name = { profile: JsonObject -> profile.get("display_name")?.asString.orEmpty().lowercase() }
            val matching = profiles.filter { name(it).contains(query) }.sortedBy(name)
            Response.ok(matching.drop(request.query["offset"]?.toInt() ?: 0).take(request.query["limit"]?.toInt() ?: matching.size))
        }

        // The profile fields only when they are asked for.
        server.on("GET", "profiles/{usernameOrId}") { request ->
            val key = request.path("usernameOrId")
            val profile = profiles(server, request.user)
                .firstOrNull { it.get("user_id").asString == key || it.get("username")?.asString == key }
                ?: return@on notFound()
            Response.ok(profile.deepCopy().apply { if (request.query["include_fields"] != "true") remove("fields") })
        }

        // A page of them, newest first: "limit" after the first "offset".
        server.on("GET", "notifications") { request ->
            val newestFirst = content(request.user).list(NOTIFICATIONS).sortedByDescending { it.get("created")?.asString.orEmpty() }
            val offset = request.query["offset"]?.toInt() ?: 0
            Response.ok(newestFirst.drop(offset).take(request.query["limit"]?.toInt() ?: newestFirst.size))
        }

        server.on("POST", "notifications/{notificationId}/opened") { request ->
            val notification = content(request.user).get(NOTIFICATIONS, request.path("notificationId")) ?: return@on notFound()
            synchronized(notification) { notification.addProperty("opened", true) }
            Response.ok()
        }

        server.on("POST", "notifications/opened") { request ->
            content(request.user).list(NOTIFICATIONS).forEach { synchronized(it) { it.addProperty("opened", true) } }
            Response.ok()
        }

        server.on("GET", "navigation_extensions") { request -> Response.ok(content(request.user).list(NAVIGATION_EXTENSIONS)) }

        server.on("GET", "artifacts/{artifactId}") { request -> found(content(request.user).get(ARTIFACTS, request.path("artifactId"))) }
    }

    /**
     * The tenant's users: the profiles added to the account's content, and each signed-in user that
     * they do not hold, as users/me knows them.
     */
    private fun profiles(server: BackendServer, account: BackendState.Account): List<JsonObject> {
        val added = content(account).list(PROFILES)
        val known = added.map { it.get("user_id").asString }.toSet()
        val signedIn = (listOf(account) + server.state.accounts()).distinctBy { it.userId }.filter { it.userId !in known }.map { user ->
            val me = ConfigRoutes.user(user)
            JsonObject().apply {
                addProperty("user_id", user.userId)
                addProperty("display_name", me["display_name"]?.toString())
                addProperty("username", me["username"]?.toString())
            }
        }
        return added + signedIn
    }

    /** The mentions of the [users] whose display name follows an "@" in the text, keyed by their user ids. */
    private fun mentions(users: List<JsonObject>, text: String): JsonArray = JsonArray().apply {
        users.filter { user -> user.get("display_name")?.takeUnless { it.isJsonNull }?.let { "@" + it.asString in text } == true }.forEach { user ->
            add(JsonObject().apply {
                add("key", user.get("user_id"))
                add("display_name", user.get("display_name"))
            })
        }
    }

    /**
     * Takes the fields that the app sends into the post. Media come as the ids of uploaded media
     * and are kept as they were uploaded; one that the post already holds stays as it is.
     */
    private fun update(account: BackendState.Account, post: JsonObject, body: JsonObject) {
        val held = (post.get("media") as? JsonArray)?.map { it.asJsonObject }.orEmpty()
        body.entrySet().forEach { (name, value) -> post.add(name, value) }
        body.getAsJsonArray("media")?.let { ids ->
            post.add("media", JsonArray().apply {
                ids.forEach { id ->
                    val uploaded = FileRoutes.files(account)[id.asInt]?.let(GSON::toJsonTree)
                    add(uploaded ?: held.firstOrNull { it.get("id") == id } ?: JsonObject().apply { add("id", id) })
                }
            })
        }
    }

    /** A post as the API gives it: with the comments on it. */
    private fun withComments(content: Content, post: JsonObject): JsonObject = post.deepCopy().apply {
        val postId = get("id").asString
        add("comments", JsonArray().apply { content.list(COMMENTS).filter { it.get("post_id").asString == postId }.forEach(::add) })
    }

    private fun JsonObject.strings(name: String): List<String> =
        (get(name) as? JsonArray)?.map { it.asString }.orEmpty()

    private fun found(item: JsonObject?) = item?.let { Response.ok(it) } ?: notFound()

    private fun notFound() = Response.error(404, "Not found")
}
