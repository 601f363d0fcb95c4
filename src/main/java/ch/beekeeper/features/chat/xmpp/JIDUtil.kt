/*
 * Derives the sender, recipient, group chat and conversation JIDs from a stanza's to and from
 * addresses, according to whether it is a group chat.
 */
package ch.beekeeper.features.chat.xmpp

import ch.beekeeper.features.chat.extensions.toJID
import ch.beekeeper.features.chat.xmpp.dto.JID
import org.jxmpp.jid.Jid

object JIDUtil {
    fun getRecipientJID(isGroupChat: Boolean, to: Jid?): JID? =
        if (isGroupChat.not()) {
            to?.toJID()
        } else {
            null
        }

    fun getSenderJID(isGroupChat: Boolean, from: Jid?): JID? =
        if (isGroupChat) {
            // In a group chat, the resource part of from names the sender, so a from address
            // without a resource yields null.
            from?.resourceOrNull?.toString()?.let(::JID)
        } else {
            from?.toJID()
        }

    fun getGroupChatJID(isGroupChat: Boolean, from: Jid?): JID? =
        if (isGroupChat) {
            from?.toJID()
        } else {
            null
        }

    /**
     * The group chat JID takes priority; otherwise the sender is used unless it is the current
     * user, and then the recipient. Example: no group, sender A, recipient B, current user A gives
     * B.
     */
    fun getChatJID(
        sender: JID?,
        recipient: JID?,
        groupChat: JID?,
        currentUserJID: JID?,
    ): JID? =
        groupChat
            ?: sender?.takeIf { sender != currentUserJID }
            ?: recipient
}
