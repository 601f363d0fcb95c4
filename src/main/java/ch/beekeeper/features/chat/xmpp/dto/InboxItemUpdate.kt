package ch.beekeeper.features.chat.xmpp.dto

import java.util.Date

/**
 * A change of a conversation's state pushed by the server; [mute] is the end of the muting.
 */
data class InboxItemUpdate(
    val jid: JID,
    val archive: Boolean,
    val mute: Date?,
    val read: Boolean,
)
