package ch.beekeeper.features.chat.xmpp.dto

import com.google.gson.JsonObject

/**
 * An addition to one message; [type] names it and [data] holds its content.
 */
data class MessageAddon(val type: String, val data: JsonObject = JsonObject())
