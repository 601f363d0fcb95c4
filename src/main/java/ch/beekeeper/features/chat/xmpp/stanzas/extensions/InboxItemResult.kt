/*
 * Carries one inbox conversation inside a message as a result element in the inbox namespace, and
 * reads it back. toXML writes the query id and unread count as attributes, wraps the last message
 * and its optional delay stamp in a forwarded element, then adds archive, mute and read children.
 * Provider walks that same element back into an instance, and register() binds Provider so that
 * from() can later pull the parsed item off a stanza. The mute time travels as whole seconds since
 * the epoch, with 0 meaning not muted.
 */
package ch.beekeeper.features.chat.xmpp.stanzas.extensions

import ch.beekeeper.features.chat.xmpp.stanzas.ChatNamespaces
import java.util.Date
import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.packet.XmlEnvironment
import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.jivesoftware.smack.provider.ProviderManager
import org.jivesoftware.smack.util.PacketParserUtils
import org.jivesoftware.smack.util.XmlStringBuilder
import org.jivesoftware.smack.xml.XmlPullParser
import org.jivesoftware.smackx.delay.packet.DelayInformation
import org.jivesoftware.smackx.delay.provider.DelayInformationProvider
import org.jxmpp.jid.Jid

/**
 * One conversation of an inbox page, carried by a message: the conversation's last [message]
 * (sent at [timestamp]), its unread count and its state. [queryId] is the id of the request that
 * asked for it.
 */
class InboxItemResult(
    val queryId: String?,
    val unreadCount: Int,
    val message: Message,
    val timestamp: Date?,
    val archive: Boolean,
    val mutedUntil: Date?,
    val read: Boolean,
) : ExtensionElement {

    /**
     * Derived from the carried message rather than stored: a groupchat-type message marks a group
     * conversation, and from and to are likewise read from the message.
     */
    val isGroupChat: Boolean get() = message.type == Message.Type.groupchat
    val fromJid: Jid? get() = message.from
    val toJid: Jid? get() = message.to

    override fun getElementName(): String = ELEMENT

    override fun getNamespace(): String = ChatNamespaces.INBOX

    /**
     * The children written here are the ones Provider reads back: queryid, unread, delay, message,
     * archive, mute and read.
     */
    override fun toXML(xmlEnvironment: XmlEnvironment?): XmlStringBuilder = XmlStringBuilder(this, xmlEnvironment).apply {
        optAttribute("queryid", queryId)
        attribute("unread", unreadCount)
        rightAngleBracket()
        halfOpenElement("forwarded").xmlnsAttribute("urn:xmpp:forward:0").rightAngleBracket()
        // The delay element is written only when a timestamp exists, and Provider then leaves the
        // timestamp null.
        timestamp?.let { append(DelayInformation(it).toXML()) }
        append(message.toXML())
        closeElement("forwarded")
        element("archive", archive.toString())
        // Milliseconds are cut to whole seconds by integer division, so 90500 ms becomes 90. No
        // mute date writes 0, which Provider turns back into null.
        element("mute", ((mutedUntil?.time ?: 0) / 1000).toString())
        element("read", read.toString())
        closeElement(this@InboxItemResult)
    }

    object Provider : ExtensionElementProvider<InboxItemResult>() {
        override fun parse(parser: XmlPullParser, initialDepth: Int, xmlEnvironment: XmlEnvironment?): InboxItemResult {
            val queryId = parser.getAttributeValue("", "queryid")
            // A missing or non-numeric unread attribute counts as 0.
            val unread = parser.getAttributeValue("", "unread")?.toIntOrNull() ?: 0
            var message: Message? = null
            var timestamp: Date? = null
            var archive = false
            var mutedUntil: Date? = null
            var read = false
            // Reads until the end tag at this element's own depth, so end tags of nested elements,
            // such as those inside the message, do not stop the loop.
            while (!(parser.next() == XmlPullParser.Event.END_ELEMENT && parser.depth == initialDepth)) {
                // Only start tags are dispatched, and element names not listed below are passed
                // over.
                if (parser.eventType != XmlPullParser.Event.START_ELEMENT) continue
                when (parser.name) {
                    "delay" -> timestamp = DelayInformationProvider.INSTANCE.parse(parser, parser.depth, xmlEnvironment).stamp
                    "message" -> message = PacketParserUtils.parseMessage(parser, xmlEnvironment)
                    "archive" -> archive = parser.nextText().trim().toBoolean()
                    "mute" -> mutedUntil = parser.nextText().trim().toLongOrNull()?.takeIf { it > 0 }?.let { Date(it * 1000) }
                    "read" -> read = parser.nextText().trim().toBoolean()
                }
            }
            // A result without a message fails the parse instead of yielding an item that has
            // none.
            return InboxItemResult(queryId, unread, message ?: throw IllegalStateException("Inbox item without message"), timestamp, archive, mutedUntil, read)
        }
    }

    companion object {
        const val ELEMENT = "result"

        /**
         * The safe cast gives null when the stanza has no such extension or holds it as another
         * type.
         */
        fun from(stanza: Stanza): InboxItemResult? = stanza.getExtension(ELEMENT, ChatNamespaces.INBOX) as? InboxItemResult

        /**
         * Binds Provider to the result element of the inbox namespace, so these elements parse
         * into InboxItemResult.
         */
        fun register() = ProviderManager.addExtensionProvider(ELEMENT, ChatNamespaces.INBOX, Provider)
    }
}
