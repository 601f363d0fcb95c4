// Part of the stand-in for the app's REST backend (see BackendServer): group chats with their members
// and message translations. Group chats are shared by all accounts of a server; each change to the
// members is handed on to the stand-in chat server, which routes the group's messages to them. A
// translation engine is not rebuilt: a translation is the message's body marked with the language
// that the client asks for, once the user has consented.
package standin.backend

import standin.backend.BackendServer.Response
import standin.xmpp.ChatServer
import java.util.Collections
import java.util.WeakHashMap

object ChatRoutes : BackendServer.Routes {

    class GroupChat(val id: String, var title: String, var description: String?, var avatarFileId: String?) {
        /** Member user ids, each with whether they are an admin, in the order they joined. */
        val members = LinkedHashMap<String, Boolean>()
    }

    private val groupChats = Collections.synchronizedMap(WeakHashMap<BackendState, MutableMap<String, GroupChat>>())

    fun groupChats(server: BackendServer): MutableMap<String, GroupChat> =
        groupChats.getOrPut(server.state) { Collections.synchronizedMap(LinkedHashMap()) }

    override fun register(server: BackendServer) {
        val chats = groupChats(server)

        // Unknown ids and chats that the user is not a member of are left out.
        server.on("GET", "chats/groups") { request ->
            val ids = request.query["ids"].orEmpty().split(',')
            Response.ok(ids.mapNotNull { chats[it] }.filter { request.user.userId in it.members }.map { toJson(server, it, request.user.userId) })
        }

        server.on("POST", "chats/groups") { request ->
            val body = request.json.asJsonObject
            val title = body.get("title")?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
                ?: return@on Response.error(422, "A group chat needs a title")
            val chat = GroupChat(server.state.nextId().toString(), title, null, body.string("avatar_file_id"))
            synchronized(chat) {
                chat.members[request.user.userId] = true
                body.getAsJsonArray("user_ids")?.forEach { chat.members.putIfAbsent(it.asString, false) }
            }
            chats[chat.id] = chat
            chat.members.keys.forEach { joined(server, chat, it) }
            Response.ok(toJson(server, chat, request.user.userId))
        }

        server.on("PUT", "chats/groups/{groupChatId}") { request ->
            val chat = memberChat(chats, request) ?: return@on Response.error(404, "No such group chat")
            val body = request.json.asJsonObject
            synchronized(chat) {
                body.string("title")?.let { if (it.isBlank()) return@on Response.error(422, "A group chat needs a title") else chat.title = it }
                body.string("description")?.let { chat.description = it }
                body.string("avatar_file_id")?.let { chat.avatarFileId = it }
            }
            Response.ok(toJson(server, chat, request.user.userId))
        }

        server.on("GET", "chats/groups/{groupChatId}/members") { request ->
            val chat = memberChat(chats, request) ?: return@on Response.error(404, "No such group chat")
            Response.ok(synchronized(chat) { chat.members.map { (userId, admin) -> memberJson(userId, admin) } })
        }

        server.on("POST", "chats/groups/{groupChatId}/members") { request ->
            val chat = memberChat(chats, request) ?: return@on Response.error(404, "No such group chat")
            val added = request.json.asJsonObject.getAsJsonArray("user_ids").map { it.asString }
                .filter { synchronized(chat) { chat.members.putIfAbsent(it, false) == null } }
            added.forEach { joined(server, chat, it) }
            Response.ok(added.map { memberJson(it, false) })
        }

        // Only admins change who is an admin.
        server.on("PUT", "chats/groups/{groupChatId}/members/{userId}") { request ->
            val chat = memberChat(chats, request) ?: return@on Response.error(404, "No such group chat")
            val userId = request.path("userId")
            synchronized(chat) {
                if (chat.members[request.user.userId] != true) return@on Response.error(403, "Only admins change admins")
                if (userId !in chat.members) return@on Response.error(404, "No such member")
                chat.members[userId] = request.json.asJsonObject.get("is_admin").asBoolean
                Response.ok(memberJson(userId, chat.members.getValue(userId)))
            }
        }

        // Members leave on their own; admins remove others.
        server.on("DELETE", "chats/groups/{groupChatId}/members/{userId}") { request ->
            val chat = memberChat(chats, request) ?: return@on Response.error(404, "No such group chat")
            val userId = request.path("userId")
            synchronized(chat) {
                if (userId != request.user.userId && chat.members[request.user.userId] != true) {
                    return@on Response.error(403, "Only admins remove members")
                }
                chat.members.remove(userId) ?: return@on Response.error(404, "No such member")
            }
            ChatServer.at(server.host)?.store?.removeMember(groupJid(server, chat), "$userId@${server.host}")
            Response.ok()
        }

        server.on("POST", "chats/translations/consent") { request ->
            request.user.store("translation_consent") { true }
            Response.ok()
        }

        server.on("GET", "chats/translations") { request ->
            if (request.user.data["translation_consent"] != true) return@on Response.error(403, "Consent to translations first")
            val message = ChatServer.at(server.host)?.store?.message(request.query["stanza_id"].orEmpty())
                ?: return@on Response.error(404, "No such message")
            val language = request.header("Accept-Language")?.substringBefore(',')?.substringBefore('-')?.ifBlank { null } ?: "en"
            Response.ok(mapOf("translated_body" to "[$language] ${message.node.childText("body").orEmpty()}"))
        }
    }

    private fun com.google.gson.JsonObject.string(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

    private fun memberChat(chats: Map<String, GroupChat>, request: BackendServer.Request): GroupChat? =
        chats[request.path("groupChatId")]?.takeIf { synchronized(it) { request.user.userId in it.members } }

    private fun groupJid(server: BackendServer, chat: GroupChat) = "${chat.id}@muclight.${server.host}"

    private fun joined(server: BackendServer, chat: GroupChat, userId: String) {
        ChatServer.at(server.host)?.store?.addMember(groupJid(server, chat), "$userId@${server.host}")
    }

    private fun memberJson(userId: String, admin: Boolean) = mapOf("user_id" to userId, "is_admin" to admin)

    private fun toJson(server: BackendServer, chat: GroupChat, userId: String) = synchronized(chat) {
        mapOf(
            "id" to chat.id,
            "title" to chat.title,
            "description" to chat.description,
            "avatar_url" to chat.avatarFileId?.let { "${server.baseUrl}/files/$it" },
            "type" to "group",
            "can_update_title" to true,
            "is_admin" to (chat.members[userId] == true),
        )
    }
}
