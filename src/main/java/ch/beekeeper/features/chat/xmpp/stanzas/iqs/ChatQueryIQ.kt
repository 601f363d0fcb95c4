/*
 * Wraps any of four chat-server payloads in one IQ type and keeps each payload as a generic
 * StandardExtensionElement instead of a typed model. The IQ's element name and namespace come from
 * the payload, so requests and answers share this class. register() binds Provider to each of the
 * four element name and namespace pairs.
 */
package ch.beekeeper.features.chat.xmpp.stanzas.iqs

import ch.beekeeper.features.chat.xmpp.stanzas.ChatNamespaces
import org.jivesoftware.smack.packet.IQ
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jivesoftware.smack.packet.XmlEnvironment
import org.jivesoftware.smack.provider.IQProvider
import org.jivesoftware.smack.provider.ProviderManager
import org.jivesoftware.smack.parsing.StandardExtensionElementProvider
import org.jivesoftware.smack.xml.XmlPullParser

/**
 * A request to the chat server, or its answer, whose child element is [payload]: the conversation
 * state, the red dot, the unread marker and the message details.
 */
internal class ChatQueryIQ(val payload: StandardExtensionElement) : IQ(payload.elementName, payload.namespace) {

    /**
     * A stanza id is set at construction, so a request built here needs no further setup before
     * sending.
     */
    init {
        setStanzaId()
    }

    /**
     * IQ writes the opening tag itself, so the payload's body is rebuilt here in order: its
     * attributes, then the end of the start tag, then escaped text, then the children.
     */
    override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder {
        payload.attributes.forEach { (name, value) -> xml.attribute(name, value) }
        xml.rightAngleBracket()
        payload.text?.let { xml.escape(it) }
        // Passing the payload's namespace as the enclosing one lets children in that namespace
        // leave out a repeated xmlns.
        payload.elements.forEach { xml.append(it.toXML(payload.namespace)) }
        return xml
    }

    object Provider : IQProvider<ChatQueryIQ>() {
        override fun parse(parser: XmlPullParser, initialDepth: Int, xmlEnvironment: XmlEnvironment?): ChatQueryIQ =
            ChatQueryIQ(StandardExtensionElementProvider.INSTANCE.parse(parser, initialDepth, xmlEnvironment))
    }

    companion object {
        /**
         * Element names of the four payloads, each paired with its namespace in register().
         */
        const val CONVERSATION = "query"
        const val RED_DOT = "red-dot"
        const val UNREAD_MARKER = "unread-marker"
        const val MESSAGE_DETAILS = "message-details"

        fun register() {
            ProviderManager.addIQProvider(CONVERSATION, ChatNamespaces.CONVERSATION, Provider)
            ProviderManager.addIQProvider(RED_DOT, ChatNamespaces.RED_DOT, Provider)
            ProviderManager.addIQProvider(UNREAD_MARKER, ChatNamespaces.UNREAD_MARKER, Provider)
            ProviderManager.addIQProvider(MESSAGE_DETAILS, ChatNamespaces.MESSAGE_DETAILS, Provider)
        }
    }
}
