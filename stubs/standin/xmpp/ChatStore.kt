// Part of the stand-in for the app's chat server (see ChatServer): what it keeps in memory. The
// message archive, the receipts of each message, the members of each group chat, and for each
// user and conversation its inbox state: archived, muted until when, where the user stopped
// reading, and when it last changed.
package standin.xmpp

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class ChatStore(private val domain: String) {

    /** A message in the archive; [from] is its sender and [to] the user or group it went to. */
    class Archived(
        val id: String,
        val from: String,
        val to: String,
        val isGroup: Boolean,
        val node: XmlNode,
        val time: Long,
    ) {
        val stamp: String get() = format(time)

        @Volatile var retracted = false

        /** The conversation from [user]'s side: the group, or the other user. */
        fun chatOf(user: String): String = if (isGroup || from == user) to else from
    }

    class Conversation(val chat: String) {
        var archive = false
        var mutedUntil = 0L
        var markedUnread = false
        var lastRead: String? = null
        var updated = 0L
    }

    class ArchivePage(val messages: List<Archived>, val count: Int, val complete: Boolean)

    private val messages = mutableListOf<Archived>()
    private val receipts = mutableMapOf<String, Pair<MutableMap<String, Long>, MutableMap<String, Long>>>()
    private val groups = mutableMapOf<String, MutableSet<String>>()
    private val conversations = mutableMapOf<String, MutableMap<String, Conversation>>()

    @Synchronized
    fun addMember(group: String, user: String) {
        groups.getOrPut(group) { linkedSetOf() } += user
    }

    @Synchronized
    fun removeMember(group: String, user: String) {
        groups[group]?.remove(user)
    }

    @Synchronized
    fun members(group: String): Set<String> = groups[group].orEmpty().toSet()

    /** Who takes part in a chat: the members of a group, or both users. */
    @Synchronized
    fun participants(user: String, to: String, isGroup: Boolean): List<String> =
        if (isGroup) members(to).toList() else listOf(user, to)

    @Synchronized
    fun archive(id: String, user: String, to: String, isGroup: Boolean, message: XmlNode): Archived {
        if (isGroup) addMember(to, user)
        val archived = Archived(id, user, to, isGroup, message.copy(), System.currentTimeMillis())
        messages += archived
        touch(user, to, isGroup)
        return archived
    }

    /** The conversation changed for everyone in it. */
    @Synchronized
    fun touch(user: String, to: String, isGroup: Boolean) {
        val now = System.currentTimeMillis()
        participants(user, to, isGroup).forEach { participant ->
            conversation(participant, if (isGroup || participant == user) to else user).updated = now
        }
    }

    @Synchronized
    fun message(id: String): Archived? = messages.lastOrNull { it.id == id }

    @Synchronized
    fun retract(id: String) {
        message(id)?.retracted = true
    }

    @Synchronized
    fun addReceipt(id: String, user: String, delivered: Boolean) {
        val (deliveredTo, readBy) = receipts.getOrPut(id) { linkedMapOf<String, Long>() to linkedMapOf() }
        (if (delivered) deliveredTo else readBy).putIfAbsent(user, System.currentTimeMillis())
    }

    @Synchronized
    fun markDisplayed(user: String, chat: String, id: String) {
        conversation(user, chat).apply {
            lastRead = id
            markedUnread = false
            updated = System.currentTimeMillis()
        }
    }

    private fun conversation(user: String, chat: String): Conversation =
        conversations.getOrPut(user) { linkedMapOf() }.getOrPut(chat) { Conversation(chat) }

    private fun chatMessages(user: String, chat: String): List<Archived> =
        messages.filter { (it.isGroup && it.to == chat) || (!it.isGroup && (it.from == user || it.to == user) && it.chatOf(user) == chat) }

    @Synchronized
    fun lastMessage(user: String, chat: String): Archived? = chatMessages(user, chat).lastOrNull()

    /** The others' messages after the last one read; a conversation marked unread counts one. */
    @Synchronized
    fun unreadCount(user: String, chat: String): Int {
        val conversation = conversation(user, chat)
        val chatMessages = chatMessages(user, chat)
        val readIndex = chatMessages.indexOfFirst { it.id == conversation.lastRead }
        val unread = chatMessages.drop(readIndex + 1).count { it.from != user && !it.retracted }
        return if (unread == 0 && conversation.markedUnread) 1 else unread
    }

    @Synchronized
    fun redDot(user: String): Int =
        conversations[user].orEmpty().values.count { !it.archive && unreadCount(user, it.chat) > 0 }

    @Synchronized
    fun conversationState(user: String, chat: String): XmlNode {
        val conversation = conversation(user, chat)
        return XmlNode.of("query", CONVERSATION_NS, "jid" to chat)
            .add(XmlNode.of("archive", CONVERSATION_NS, text = conversation.archive.toString()))
            .add(XmlNode.of("mute", CONVERSATION_NS, text = (conversation.mutedUntil.takeIf { it > System.currentTimeMillis() }?.div(1000) ?: 0).toString()))
            .add(XmlNode.of("read", CONVERSATION_NS, text = (unreadCount(user, chat) == 0).toString()))
    }

    /**
     * Answers the chat server's own requests; null for one it doesn't know. Setting a
     * conversation's archive, mute (in seconds from now, 0 to end it) or read flag answers with
     * its new state.
     */
    @Synchronized
    fun answer(user: String, query: XmlNode, isSet: Boolean): XmlNode? = when (query.ns) {
        CONVERSATION_NS -> {
            val chat = query.attr("jid").orEmpty()
            if (isSet) {
                val conversation = conversation(user, chat)
                query.childText("archive")?.let { conversation.archive = it.trim().toBoolean() }
                query.childText("mute")?.trim()?.toLongOrNull()?.let { seconds ->
                    conversation.mutedUntil = if (seconds > 0) System.currentTimeMillis() + seconds * 1000 else 0
                }
                query.childText("read")?.trim()?.toBoolean()?.let { read ->
                    conversation.markedUnread = !read
                    if (read) conversation.lastRead = lastMessage(user, chat)?.id
                }
                conversation.updated = System.currentTimeMillis()
            }
            conversationState(user, chat)
        }
        RED_DOT_NS -> XmlNode.of("red-dot", RED_DOT_NS, "count" to redDot(user).toString())
        UNREAD_MARKER_NS -> {
            val chat = query.attr("jid").orEmpty()
            XmlNode.of("unread-marker", UNREAD_MARKER_NS, "jid" to chat, "stanza-id" to conversation(user, chat).lastRead, "count" to unreadCount(user, chat).toString())
        }
        MESSAGE_DETAILS_NS -> {
            val (deliveredTo, readBy) = receipts[query.attr("id")] ?: (mutableMapOf<String, Long>() to mutableMapOf<String, Long>())
            XmlNode.of("message-details", MESSAGE_DETAILS_NS, "jid" to query.attr("jid"), "id" to query.attr("id")).apply {
                deliveredTo.forEach { (reader, time) -> add(XmlNode.of("delivered", MESSAGE_DETAILS_NS, "jid" to reader, "stamp" to format(time))) }
                readBy.forEach { (reader, time) -> add(XmlNode.of("read", MESSAGE_DETAILS_NS, "jid" to reader, "stamp" to format(time))) }
            }
        }
        else -> null
    }

    /**
     * A page of the archive of [archiveAddress] (a group chat), or of the user's one-to-one chats.
     * Besides the standard fields and RSM, "from-id" and "to-id" bound the messages by id, both
     * included.
     */
    @Synchronized
    fun queryArchive(user: String, archiveAddress: String?, query: XmlNode): ArchivePage {
        val fields = formFields(query)
        val group = archiveAddress?.takeIf { it != user && it != domain }
        var list = if (group != null) {
            messages.filter { it.isGroup && it.to == group }
        } else {
            messages.filter { !it.isGroup && (it.from == user || it.to == user) }
                .filter { archived -> fields["with"]?.let { archived.chatOf(user) == it.substringBefore('/') } ?: true }
        }
        fields["start"]?.let { start -> list = list.filter { it.time >= parse(start) } }
        fields["end"]?.let { end -> list = list.filter { it.time <= parse(end) } }
        fields["from-id"]?.let { id -> list = list.drop(list.indexOfFirst { it.id == id }.coerceAtLeast(0)) }
        fields["to-id"]?.let { id -> list = list.take(list.indexOfFirst { it.id == id } + 1) }
        val set = query.child("set", RSM_NS)
        set?.childText("after")?.let { id -> list = list.drop(list.indexOfFirst { it.id == id } + 1) }
        val before = set?.child("before")
        before?.text?.takeIf { it.isNotEmpty() }?.let { id -> list = list.take(list.indexOfFirst { it.id == id }.coerceAtLeast(0)) }
        val max = set?.childText("max")?.toIntOrNull() ?: list.size
        val page = if (before != null) list.takeLast(max) else list.take(max)
        return ArchivePage(page, list.size, page.size == list.size)
    }

    /** The archived message as [user] gets it: how far it got, whether they read it, or deleted. */
    @Synchronized
    fun annotated(archived: Archived, user: String): XmlNode {
        val node = archived.node.copy()
        val (deliveredTo, readBy) = receipts[archived.id] ?: (mutableMapOf<String, Long>() to mutableMapOf<String, Long>())
        val receipt = when {
            readBy.keys.any { it != user } -> "read"
            deliveredTo.keys.any { it != user } -> "delivered"
            else -> "sent"
        }
        node.add(XmlNode.of("state", MESSAGE_STATE_NS, "receipt" to receipt, "read" to (user in readBy).toString()))
        if (archived.retracted) {
            node.children.removeAll { it.name == "body" || it.name == "payload" }
            node.add(XmlNode.of("retracted", RETRACT_NS))
        }
        return node
    }

    /**
     * The user's conversations of one box, by the fields of the request: changed since "start" or
     * at or before "end" (inclusive, as in message archive queries), in "order" of change, a page of RSM "max" after the conversation "after".
     */
    @Synchronized
    fun queryInbox(user: String, query: XmlNode): List<Conversation> {
        val fields = formFields(query)
        val archive = fields["box"] == "archive"
        var list = conversations[user].orEmpty().values
            .filter { it.archive == archive && lastMessage(user, it.chat) != null }
            .sortedWith(compareBy({ it.updated }, { it.chat }))
        fields["start"]?.let { start -> list = list.filter { it.updated >= parse(start) } }
        fields["end"]?.let { end -> list = list.filter { it.updated <= parse(end) } }
        if (fields["order"] == "desc") list = list.reversed()
        val set = query.child("set", RSM_NS)
        set?.childText("after")?.takeIf { it.isNotEmpty() }?.let { after -> list = list.drop(list.indexOfFirst { it.chat == after } + 1) }
        return list.take(set?.childText("max")?.toIntOrNull() ?: list.size)
    }

    private fun formFields(query: XmlNode): Map<String, String> =
        query.child("x", "jabber:x:data")?.children.orEmpty()
            .mapNotNull { field -> field.attr("var")?.let { it to field.childText("value").orEmpty() } }
            .toMap()

    companion object {
        const val INBOX_NS = "erlang-solutions.com:xmpp:inbox:0"
        const val CONVERSATION_NS = "$INBOX_NS#conversation"
        const val RED_DOT_NS = "urn:esl:red-dot:0"
        const val UNREAD_MARKER_NS = "urn:esl:unread-marker:0"
        const val MESSAGE_DETAILS_NS = "urn:esl:message-details:0"
        const val MESSAGE_STATE_NS = "urn:esl:message-state:0"
        const val RETRACT_NS = "urn:esl:message-retract-by-stanza-id:0"
        const val RSM_NS = "http://jabber.org/protocol/rsm"

        private val FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)

        fun format(time: Long): String = FORMAT.format(Instant.ofEpochMilli(time))

        fun parse(stamp: String): Long = Instant.parse(stamp).toEpochMilli()
    }
}
