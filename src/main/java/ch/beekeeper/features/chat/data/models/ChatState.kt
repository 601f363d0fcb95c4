/*
 * Holds a chat's archive and read flags and an optional date its mute ends.
 */
package ch.beekeeper.features.chat.data.models

import java.util.Date

data class ChatState(
    val archive: Boolean,
    val mutedUntil: Date?,
    val read: Boolean,
)
