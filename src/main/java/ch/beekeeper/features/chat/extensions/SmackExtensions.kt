/*
 * Kotlin helpers over Smack for lambda stanza listeners, sending messages, and converting between
 * the app's JID type and jxmpp Jid types. Sender, recipient, group-chat and chat JIDs are derived
 * the same way for live messages and inbox results. Each passes its group-chat flag and from/to
 * address to the matching JIDUtil function, so both sources resolve a conversation by the same
 * rules.
 */
package ch.beekeeper.features.chat.extensions

import ch.beekeeper.features.chat.xmpp.JIDUtil
import ch.beekeeper.features.chat.xmpp.dto.JID
import ch.beekeeper.features.chat.xmpp.stanzas.extensions.InboxItemResult
import org.jivesoftware.smack.AbstractXMPPConnection
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.MessageBuilder
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smackx.message_fastening.element.FasteningElement
import org.jxmpp.jid.EntityBareJid
import org.jxmpp.jid.Jid
import org.jxmpp.jid.impl.JidCreate

/**
 * Wraps the lambda as a StanzaListener and registers it with a filter that accepts every stanza,
 * so the listener sees all incoming traffic.
 */
fun AbstractXMPPConnection.addStanzaListener(listener: (stanza: Stanza) -> Unit) {
    addStanzaListener({ stanza ->
        listener.invoke(stanza)
    }, { true })
}

/**
 * Builds the message at send time, so any later builder changes are not sent.
 */
fun MessageBuilder.send(connection: XMPPConnection) {
    val message = build()
    connection.sendStanza(message)
}

fun Message.send(connection: XMPPConnection) {
    connection.sendStanza(this)
}

/**
 * Null while the connection has no user; otherwise the resource is dropped, e.g.
 * "alice@host/phone" becomes "alice@host".
 */
val XMPPTCPConnection.currentUserJID: JID?
    get() = user?.asBareJid()?.toJID()

/**
 * Keeps only the bare part and stores it unescaped, so any resource is lost.
 */
fun Jid.toJID(): JID = JID(asBareJid().asUnescapedString())

/**
 * jxmpp throws if the stored string is not a valid entity bare JID.
 */
fun JID.toJid(): EntityBareJid = JidCreate.entityBareFrom(jidString)

/**
 * Any message type other than groupchat is treated as a one-to-one message.
 */
val Message.belongsToGroupChat: Boolean
    get() = type == Message.Type.groupchat

val Message.senderJID: JID?
    get() = JIDUtil.getSenderJID(belongsToGroupChat, from)

val Message.recipientJID: JID?
    get() = JIDUtil.getRecipientJID(belongsToGroupChat, to)

val Message.groupChatJID: JID?
    get() = JIDUtil.getGroupChatJID(belongsToGroupChat, from)

/**
 * The caller passes the current user's JID, which JIDUtil needs alongside the three derived JIDs
 * to pick the conversation.
 */
fun Message.getChatJID(currentUserJID: JID?): JID? =
    JIDUtil.getChatJID(senderJID, recipientJID, groupChatJID, currentUserJID)

val InboxItemResult.senderJID: JID?
    get() = JIDUtil.getSenderJID(isGroupChat, fromJid)

val InboxItemResult.recipientJID: JID?
    get() = JIDUtil.getRecipientJID(isGroupChat, toJid)

val InboxItemResult.groupChatJID: JID?
    get() = JIDUtil.getGroupChatJID(isGroupChat, fromJid)

fun InboxItemResult.getChatJID(currentUserJID: JID?): JID? =
    JIDUtil.getChatJID(senderJID, recipientJID, groupChatJID, currentUserJID)

// Origin id of the stanza retracted by this message, if it carries a retract fastening.
fun Message.getRetractedStanzaId(): String? =
    getExtensionElement(FasteningElement.ELEMENT, FasteningElement.NAMESPACE)
        ?.let { it as? FasteningElement }
        ?.takeIf { element ->
            element.wrappedPayloads.any { it.elementName == "retract" && it.namespace == "urn:esl:message-retract-by-stanza-id:0" }
        }
        ?.referencedStanzasOriginId
        ?.id
