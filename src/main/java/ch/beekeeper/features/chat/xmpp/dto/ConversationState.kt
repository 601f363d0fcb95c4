/*
 * The archive, mute end and read flags of one conversation, without its messages.
 */
package ch.beekeeper.features.chat.xmpp.dto

import java.util.Date

data class ConversationState(
    val archive: Boolean,
    val mutedUntil: Date?,
    val read: Boolean,
)
