// Part of the stand-in for the app's REST backend (see BackendServer): the client config, the
// signed-in user, push devices, prompts and logout.
package standin.backend

import com.google.gson.JsonObject
import standin.backend.BackendServer.Response
import standin.xmpp.ChatServer
import java.security.SecureRandom
import java.util.Base64
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object ConfigRoutes : BackendServer.Routes {

    /** The port that the client config names for the chat server on this machine. */
    const val XMPP_PORT = 5222

    private val random = SecureRandom()

    /** An e-mail address: a local part, "@" and a domain with a dot, none of them holding blanks or another "@". */
    private val EMAIL = Regex("""[^@\s]+@[^@\s]+\.[^@\s]+""")

    override fun register(server: BackendServer) {
        // The chat server of this backend: its accounts log in with their session token.
        ChatServer.start(server.host, XMPP_PORT) { user, secret -> server.state.accountForToken(secret)?.userId == user }
        // It is reached over plain TCP, as the tenant's configuration says.
        server.state.tenant["requires_ssl"] = false

        server.on("GET", "config/client") { request -> Response.ok(clientConfig(server, request.user)) }

        server.on("GET", "users/me") { request -> Response.ok(user(request.user)) }
        server.on("PUT", "users/me") { request -> Response.ok(update(user(request.user), request.json.asJsonObject)) }
        server.on("PUT", "users/me/password") { request -> changePassword(request.user, request.json.asJsonObject) }
        // A user is created only with a well-formed e-mail address.
        server.on("POST", "users") { request ->
            val email = request.json.asJsonObject["email"]?.takeUnless { it.isJsonNull }?.asString.orEmpty()
            if (!EMAIL.matches(email)) return@on Response.error(422, "The e-mail address \"$email\" is not valid")
            val created = update(Collections.synchronizedMap(linkedMapOf<String, Any?>("id" to server.state.nextId().toString())), request.json.asJsonObject)
            createdUsers(request.user)[created.getValue("id").toString()] = created
            Response.ok(created)
        }
        server.on("POST", "users/{userId}/send_instructions") { request ->
            val created = createdUsers(request.user)[request.path("userId")]
                ?: return@on Response.error(404, "No user ${request.path("userId")}")
            created["instructions_sent"] = true
            Response.ok()
        }

        server.on("PUT", "devices") { request -> registerDevice(request.user, request.json.asJsonObject) }
        server.on("POST", "devices/{deviceId}/unregister") { request ->
            val appId = request.json.asJsonObject["app_id"]?.asString
            if (unregisterDevice(request.user, request.path("deviceId"), appId)) Response.ok()
            else Response.error(404, "No device ${request.path("deviceId")} of $appId")
        }

        server.on("GET", "prompts") { request ->
            val onlyActive = request.query["active"] == "true"
            Response.ok(mapOf("prompts" to prompts(request.user).filter { !onlyActive || it["active"] != false }))
        }
        server.on("POST", "prompts/events") { request ->
            promptEvents(request.user) += BackendServer.GSON.fromJson(request.json, Map::class.java)
            Response.ok()
        }

        server.on("POST", "logout") { request ->
            unregisterDevice(request.user, request.query["device_id"].orEmpty(), request.query["app_id"])
            server.state.revoke(request.user.token)
            Response.ok()
        }
    }

    /** The signed-in user's profile; it starts with the account's id as its names. */
    fun user(account: BackendState.Account): MutableMap<String, Any?> = account.store("user") {
        Collections.synchronizedMap(
            linkedMapOf<String, Any?>(
                "id" to account.userId,
                "display_name" to account.userId,
                "username" to account.userId,
                "role" to "member",
                "custom_fields" to emptyList<Any>(),
            )
        )
    }

    /** The devices registered for push, by device id. */
    fun devices(account: BackendState.Account): MutableMap<String, Map<*, *>> = account.store("devices") { ConcurrentHashMap() }

    /** The prompts for this user; a prompt with "active": false is not handed out as active. */
    fun prompts(account: BackendState.Account): MutableList<Map<String, Any?>> =
        account.store("prompts") { Collections.synchronizedList(mutableListOf()) }

    /** The events that the user's app reported on prompts, in order. */
    fun promptEvents(account: BackendState.Account): MutableList<Map<*, *>> =
        account.store("prompt_events") { Collections.synchronizedList(mutableListOf()) }

    private fun createdUsers(account: BackendState.Account): MutableMap<String, MutableMap<String, Any?>> =
        account.store("created_users") { ConcurrentHashMap() }

    private fun clientConfig(server: BackendServer, account: BackendState.Account): Map<String, Any?> {
        val user = user(account)
        // The key of the user's real-time channel, made once per account.
        val channelKey = account.store("channel_key") {
            Base64.getEncoder().encodeToString(ByteArray(32).also(random::nextBytes))
        }
        return mapOf(
            "user" to user,
            "channel_credentials" to mapOf("channel_name" to "private-user-${account.userId}", "key" to channelKey),
            "xmpp_config" to mapOf(
                "host" to server.host,
                "port" to XMPP_PORT,
                "xmpp_domain" to server.host,
                "username" to account.userId,
                "secret" to account.token,
                "jid_pattern" to "{id}@${server.host}",
                "muc_light_jid_pattern" to "{id}@muclight.${server.host}",
            ),
            "tenant" to server.state.tenant,
            "user_tracking_properties" to listOf(mapOf("key" to "role", "value" to user["role"])),
        )
    }

    /** Takes the fields that the client sent, except the id. */
    private fun update(record: MutableMap<String, Any?>, fields: JsonObject): MutableMap<String, Any?> {
        fields.entrySet().filter { it.key != "id" }.forEach { (key, value) ->
            record[key] = BackendServer.GSON.fromJson(value, Any::class.java)
        }
        return record
    }

    private fun changePassword(account: BackendState.Account, body: JsonObject): Response {
        val current = account.data["password"] as String?
        if (current != null && body["old_password"]?.asString != current) return Response.error(400, "Wrong password")
        val new = body["new_password"]?.asString.orEmpty()
        if (new.isEmpty()) return Response.error(400, "The new password is empty")
        account.data["password"] = new
        return Response.ok()
    }

    /**
     * Keeps the device under its id. A token that another device of the user holds is a conflict,
     * as the app expects when a push token was handed out twice.
     */
    private fun registerDevice(account: BackendState.Account, device: JsonObject): Response {
        val id = device["id"]?.asString ?: return Response.error(400, "The device has no id")
        val token = device["token"]?.asString ?: return Response.error(400, "The device has no token")
        val devices = devices(account)
        synchronized(devices) {
            if (devices.any { (otherId, other) -> otherId != id && other["token"] == token }) {
                return Response.error(409, "The token is registered for another device")
            }
            devices[id] = BackendServer.GSON.fromJson(device, Map::class.java)
        }
        return Response.ok()
    }

    private fun unregisterDevice(account: BackendState.Account, deviceId: String, appId: String?): Boolean {
        val devices = devices(account)
        synchronized(devices) {
            if (devices[deviceId]?.get("app_id") != appId) return false
            devices.remove(deviceId)
            return true
        }
    }
}
