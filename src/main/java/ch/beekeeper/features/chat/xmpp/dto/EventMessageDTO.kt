package ch.beekeeper.features.chat.xmpp.dto

import java.util.Date

/**
 * A change of a group chat that the server announces in the chat: who did it ([actor]) and to
 * whom ([users]).
 */
data class EventMessageDTO(
    val stanzaId: String,
    val type: Type,
    val actor: JID?,
    val users: List<JID>,
    val created: Date,
) {
    enum class Type(val value: String) {
        GROUP_CHAT_CREATED("group_chat_created"),
        MEMBERS_ADDED("members_added"),
        MEMBERS_REMOVED("members_removed"),
        GROUP_CHAT_UPDATED("group_chat_updated"),
        GROUP_CHAT_DELETED("group_chat_deleted");

        companion object {
            fun fromValue(value: String?): Type? = values().firstOrNull { it.value == value }
        }
    }
}
