// Stand-in for the app's chat server, which can't be had here: a small XMPP server on a loopback
// address of this machine, over plain TCP. It speaks what the app's Smack client sends: the stream,
// SASL PLAIN against the accounts of the stand-in backend, resource binding, ping, carbons,
// presence, routing of one-to-one and group chat messages, the message archive (XEP-0313 with
// RSM), chat markers, chat states, retraction, and the chat server's own inbox, conversation
// state, red dot, unread marker and message details requests (see ChatStore for what it keeps).
package standin.xmpp

import java.io.IOException
import java.io.OutputStreamWriter
import java.io.Writer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.xml.stream.XMLInputFactory
import javax.xml.stream.XMLStreamConstants
import javax.xml.stream.XMLStreamReader

/**
 * Each accepted socket gets a ClientSession on its own daemon thread, which reads the stream with
 * StAX and hands every top-level child of the stream to handle. A session must authenticate, open
 * the stream again (which then offers bind instead of SASL) and bind before its messages are
 * handled or it is sent any. Iq requests and messages are answered from the shared ChatStore, and
 * delivery reaches every bound session of a bare address through the shared sessions list. start
 * replaces any server already registered for the same host.
 */
class ChatServer private constructor(
    private val serverSocket: ServerSocket,
    /** The XMPP domain; user addresses are "<user>@domain". */
    val domain: String,
    /** Tells whether a user name and password may log in. */
    private val authenticate: (user: String, password: String) -> Boolean,
) {
    val port: Int get() = serverSocket.localPort

    val store = ChatStore(domain)

    private val sessions = CopyOnWriteArrayList<ClientSession>()

    init {
        Thread({ acceptLoop() }, "chat-server-$domain").apply { isDaemon = true }.start()
    }

    private fun acceptLoop() {
        while (!serverSocket.isClosed) {
            val socket = try {
                serverSocket.accept()
            } catch (e: IOException) {
                return
            }
            val session = ClientSession(socket)
            sessions += session
            Thread({ session.run() }, "chat-session").apply { isDaemon = true }.start()
        }
    }

    fun stop() {
        serverSocket.close()
        dropConnections()
    }

    /** Cuts every client's connection, as a network failure would. */
    fun dropConnections() {
        sessions.forEach { it.close() }
    }

    /** The logged-in sessions of a user, by bare address. */
    private fun sessionsOf(bareJid: String): List<ClientSession> = sessions.filter { it.bareJid == bareJid && it.bound }

    private fun deliver(bareJid: String, stanza: XmlNode) = sessionsOf(bareJid).forEach { it.send(stanza) }

    /**
     * One client connection: its stream, its login and the stanzas it sends.
     */
    private inner class ClientSession(private val socket: Socket) {
        @Volatile var bareJid: String? = null
        @Volatile var fullJid: String? = null
        @Volatile var bound = false
        @Volatile var carbons = false
        private val writer: Writer = OutputStreamWriter(socket.getOutputStream(), Charsets.UTF_8)

        fun run() {
            try {
                val reader = XMLInputFactory.newInstance().createXMLStreamReader(socket.getInputStream(), "UTF-8")
                var streamDepth = 0
                var depth = 0
                while (reader.hasNext()) {
                    when (reader.next()) {
                        XMLStreamConstants.START_ELEMENT -> {
                            depth++
                            if (reader.localName == "stream" && reader.namespaceURI == STREAM_NS) {
                                streamDepth = depth
                                openStream()
                            } else if (depth == streamDepth + 1) {
                                handle(XmlNode.read(reader))
                                depth--
                            }
                        }
                        XMLStreamConstants.END_ELEMENT -> {
                            depth--
                            if (depth < streamDepth) {
                                write("</stream:stream>")
                                break
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // The client went away or sent what the server can't read: the session ends.
            } finally {
                close()
            }
        }

        fun close() {
            sessions -= this
            bound = false
            runCatching { socket.close() }
        }

        private fun openStream() {
            write(
                "<stream:stream xmlns='jabber:client' xmlns:stream='$STREAM_NS' id='${UUID.randomUUID()}' " +
                    "from='$domain' version='1.0' xml:lang='en'>"
            )
            val features = if (bareJid == null) {
                "<mechanisms xmlns='$SASL_NS'><mechanism>PLAIN</mechanism></mechanisms>"
            } else {
                "<bind xmlns='$BIND_NS'/><session xmlns='$SESSION_NS'><optional/></session>"
            }
            write("<stream:features>$features</stream:features>")
        }

        fun send(stanza: XmlNode) = runCatching { write(stanza.toXml()) }

        @Synchronized
        private fun write(xml: String) {
            writer.write(xml)
            writer.flush()
        }

        private fun handle(element: XmlNode) {
            when {
                element.name == "auth" && element.ns == SASL_NS -> authenticate(element)
                // Any other element before login closes the socket at once, without the stream
                // error that an XMPP server sends before closing.
                bareJid == null -> close()
                element.name == "iq" -> handleIq(element)
                element.name == "message" && bound -> handleMessage(element)
                // Presence is accepted; the server keeps no roster to tell it to.
            }
        }

        private fun authenticate(auth: XmlNode) {
            // Only the second and third NUL-separated fields are used; the authorization identity
            // in the first is ignored, where an RFC 4616 server would check it.
            val parts = String(Base64.getDecoder().decode(auth.text.trim()), Charsets.UTF_8).split('\u0000')
            val user = parts.getOrNull(1).orEmpty()
            val password = parts.getOrNull(2).orEmpty()
            if (auth.attr("mechanism") == "PLAIN" && user.isNotEmpty() && authenticate(user, password)) {
                bareJid = "$user@$domain"
                write("<success xmlns='$SASL_NS'/>")
            } else {
                write("<failure xmlns='$SASL_NS'><not-authorized/></failure>")
            }
        }

        private fun handleIq(iq: XmlNode) {
            val type = iq.attr("type")
            // Iq results and errors are dropped, and no iq is routed on to another user; this
            // server answers every request itself, whatever its to address.
            if (type == "result" || type == "error") return
            val query = iq.children.firstOrNull()
            val user = bareJid!!
            val answer: XmlNode? = when (query?.ns) {
                BIND_NS -> {
                    fullJid = "$user/${query.childText("resource")?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString()}"
                    bound = true
                    XmlNode.of("bind", BIND_NS).add(XmlNode.of("jid", BIND_NS, text = fullJid!!))
                }
                SESSION_NS, PING_NS -> null
                CARBONS_NS -> {
                    carbons = query.name == "enable"
                    null
                }
                // The roster is always empty here, where a real server returns the user's stored
                // contacts.
                ROSTER_NS -> XmlNode.of("query", ROSTER_NS)
                DISCO_INFO_NS -> XmlNode.of("query", DISCO_INFO_NS)
                    .add(XmlNode.of("identity", DISCO_INFO_NS, "category" to "server", "type" to "im"))
                    .apply { listOf(MAM_NS, CARBONS_NS, PING_NS, ChatStore.INBOX_NS).forEach { add(XmlNode.of("feature", DISCO_INFO_NS, "var" to it)) } }
                MAM_NS -> {
                    queryArchive(iq, query)
                    return
                }
                ChatStore.INBOX_NS -> {
                    queryInbox(iq, query)
                    return
                }
                else -> query?.let { store.answer(user, it, type == "set") }?.also { if (it.name == "query" && type == "set") pushConversation(user, it) }
                    ?: return sendIq(iq, "error", XmlNode.of("error", CLIENT_NS, "type" to "cancel").add(XmlNode.of("service-unavailable", STANZAS_NS)))
            }
            sendIq(iq, "result", answer)
        }

        private fun sendIq(request: XmlNode, type: String, child: XmlNode?) {
            val result = XmlNode.of("iq", CLIENT_NS, "type" to type, "id" to request.attr("id"), "to" to fullJid, "from" to (request.attr("to") ?: bareJid))
            child?.let { result.add(it) }
            send(result)
        }

        private fun pushConversation(user: String, state: XmlNode) =
            deliver(user, XmlNode.of("message", CLIENT_NS, "from" to user, "to" to user, "id" to UUID.randomUUID().toString()).add(state))

        private fun queryArchive(iq: XmlNode, query: XmlNode) {
            val result = store.queryArchive(bareJid!!, iq.attr("to")?.substringBefore('/'), query)
            result.messages.forEach { archived ->
                send(
                    XmlNode.of("message", CLIENT_NS, "to" to fullJid, "from" to (iq.attr("to") ?: bareJid), "id" to UUID.randomUUID().toString())
                        .add(
                            XmlNode.of("result", MAM_NS, "queryid" to query.attr("queryid"), "id" to archived.id)
                                .add(forwarded(archived.stamp, store.annotated(archived, bareJid!!)))
                        )
                )
            }
            val set = XmlNode.of("set", RSM_NS)
            result.messages.firstOrNull()?.let { set.add(XmlNode.of("first", RSM_NS, text = it.id)) }
            result.messages.lastOrNull()?.let { set.add(XmlNode.of("last", RSM_NS, text = it.id)) }
            set.add(XmlNode.of("count", RSM_NS, text = result.count.toString()))
            sendIq(iq, "result", XmlNode.of("fin", MAM_NS, "complete" to result.complete.toString()).add(set))
        }

        private fun queryInbox(iq: XmlNode, query: XmlNode) {
            val user = bareJid!!
            val items = store.queryInbox(user, query)
            items.forEach { entry ->
                val last = store.lastMessage(user, entry.chat) ?: return@forEach
                val item = XmlNode.of("result", ChatStore.INBOX_NS, "queryid" to query.attr("queryid"), "unread" to store.unreadCount(user, entry.chat).toString())
                    .add(forwarded(last.stamp, store.annotated(last, user)))
                store.conversationState(user, entry.chat).children.forEach { item.add(it) }
                send(XmlNode.of("message", CLIENT_NS, "to" to fullJid, "from" to user, "id" to UUID.randomUUID().toString()).add(item))
            }
            val set = XmlNode.of("set", RSM_NS)
            items.lastOrNull()?.let { set.add(XmlNode.of("last", RSM_NS, text = it.chat)) }
            sendIq(iq, "result", XmlNode.of("fin", ChatStore.INBOX_NS).add(set))
        }

        private fun handleMessage(message: XmlNode) {
            val user = bareJid!!
            // The resource is cut off, so a message sent to one full address reaches every bound
            // session of that user, unlike XMPP routing, which delivers it to the named resource.
            val to = message.attr("to")?.substringBefore('/') ?: return
            val isGroup = message.attr("type") == "groupchat"
            val id = message.attr("id") ?: UUID.randomUUID().toString().also { message.attributes["id"] = it }
            message.attributes["from"] = if (isGroup) "$to/$user" else fullJid!!
            val marker = message.children.firstOrNull { it.ns == MARKERS_NS && it.attr("id") != null }
            val retract = message.child("apply-to", FASTEN_NS)
            when {
                marker != null -> handleMarker(user, to, isGroup, marker.name, marker.attr("id")!!, message)
                retract != null -> {
                    store.retract(retract.attr("id").orEmpty())
                    route(user, to, isGroup, message)
                    store.touch(user, to, isGroup)
                    notifyUnread(store.participants(user, to, isGroup))
                }
                message.child("body") != null || message.child("payload") != null -> {
                    val archived = store.archive(id, user, to, isGroup, message)
                    message.add(XmlNode.of("stanza-id", SID_NS, "by" to to, "id" to archived.id))
                    route(user, to, isGroup, message)
                    notifyUnread(store.participants(user, to, isGroup))
                }
                else -> route(user, to, isGroup, message)
            }
        }

        private fun handleMarker(user: String, to: String, isGroup: Boolean, marker: String, id: String, message: XmlNode) {
            when (marker) {
                "received" -> store.addReceipt(id, user, delivered = true)
                "acknowledged" -> store.addReceipt(id, user, delivered = false)
                "displayed" -> {
                    store.markDisplayed(user, to, id)
                    notifyUnread(listOf(user))
                    return
                }
            }
            // The sender of the marked message hears of it; the user's other devices get a copy.
            store.message(id)?.let { marked -> deliver(marked.from, message) }
            carbonCopy(user, message)
        }

        /** Hands a message to the other side of the chat, and a copy to the sender's other devices. */
        private fun route(user: String, to: String, isGroup: Boolean, message: XmlNode) {
            if (isGroup) {
                store.members(to).forEach { member -> deliver(member, message.copy().apply { attributes["to"] = member }) }
            } else {
                deliver(to, message)
                carbonCopy(user, message)
            }
        }

        /**
         * Only sent copies are made here; XEP-0280 also forwards copies wrapped in received to the
         * recipient's other resources, which this stub leaves to deliver reaching every session.
         */
        private fun carbonCopy(user: String, message: XmlNode) {
            sessionsOf(user).filter { it !== this && it.carbons }.forEach { other ->
                other.send(
                    XmlNode.of("message", CLIENT_NS, "from" to user, "to" to other.fullJid, "type" to message.attr("type"))
                        .add(XmlNode.of("sent", CARBONS_NS).add(forwarded(null, message)))
                )
            }
        }

        /** Tells each user how many of their conversations have unread messages. */
        private fun notifyUnread(users: Collection<String>) = users.forEach { user ->
            deliver(user, XmlNode.of("message", CLIENT_NS, "from" to domain, "to" to user).add(XmlNode.of("red-dot", ChatStore.RED_DOT_NS, "count" to store.redDot(user).toString())))
        }

        private fun forwarded(stamp: String?, message: XmlNode): XmlNode =
            XmlNode.of("forwarded", FORWARD_NS).apply {
                stamp?.let { add(XmlNode.of("delay", DELAY_NS, "stamp" to it)) }
                add(message)
            }
    }

    companion object {
        /** Where the chat server of a backend's address runs: the client config names this port. */
        const val PORT = 5222

        private val running = ConcurrentHashMap<String, ChatServer>()

        /**
         * Starts a server on [host]; a server that still runs there from an earlier start, whose
         * backend is gone, makes way for it.
         */
        fun start(host: String, port: Int, authenticate: (user: String, password: String) -> Boolean): ChatServer {
            running.remove(host)?.stop()
            val socket = ServerSocket()
            socket.reuseAddress = true
            socket.bind(InetSocketAddress(InetAddress.getByName(host), port))
            return ChatServer(socket, host, authenticate).also { running[host] = it }
        }

        /** The server that runs on [host], if one does. */
        fun at(host: String): ChatServer? = running[host]

        const val STREAM_NS = "http://etherx.jabber.org/streams"
        const val CLIENT_NS = XmlNode.CLIENT_NS
        const val SASL_NS = "urn:ietf:params:xml:ns:xmpp-sasl"
        const val BIND_NS = "urn:ietf:params:xml:ns:xmpp-bind"
        const val SESSION_NS = "urn:ietf:params:xml:ns:xmpp-session"
        const val STANZAS_NS = "urn:ietf:params:xml:ns:xmpp-stanzas"
        const val PING_NS = "urn:xmpp:ping"
        const val CARBONS_NS = "urn:xmpp:carbons:2"
        const val ROSTER_NS = "jabber:iq:roster"
        const val DISCO_INFO_NS = "http://jabber.org/protocol/disco#info"
        const val MAM_NS = "urn:xmpp:mam:2"
        const val RSM_NS = "http://jabber.org/protocol/rsm"
        const val FORWARD_NS = "urn:xmpp:forward:0"
        const val DELAY_NS = "urn:xmpp:delay"
        const val SID_NS = "urn:xmpp:sid:0"
        const val MARKERS_NS = "urn:xmpp:chat-markers:0"
        const val FASTEN_NS = "urn:xmpp:fasten:0"
    }
}
