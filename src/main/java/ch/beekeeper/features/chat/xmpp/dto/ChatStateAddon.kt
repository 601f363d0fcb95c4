package ch.beekeeper.features.chat.xmpp.dto

import com.google.gson.JsonObject

/**
 * A state that a message sets on its whole chat, such as a keyboard of answers; [type] names it
 * and [data] holds its content.
 */
data class ChatStateAddon(val type: String, val data: JsonObject = JsonObject())
