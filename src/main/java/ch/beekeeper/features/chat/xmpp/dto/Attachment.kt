package ch.beekeeper.features.chat.xmpp.dto

import com.google.gson.JsonObject

/**
 * The file of a message, as the upload describes it.
 */
data class Attachment(val payload: JsonObject)
