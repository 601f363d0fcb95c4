package ch.beekeeper.features.chat.xmpp.dto

/**
 * A conversation: one with a user or a group chat. The string form, "user/<id>" or
 * "group/<id>", is what the database stores and what fromString reads back.
 */
sealed class ChatId {

    data class UserChatId(val userId: String) : ChatId() {
        override fun toString(): String = "$USER_PREFIX$userId"
    }

    data class GroupChatId(val groupChatId: String) : ChatId() {
        override fun toString(): String = "$GROUP_PREFIX$groupChatId"
    }

    companion object {
        private const val USER_PREFIX = "user/"
        private const val GROUP_PREFIX = "group/"

        fun fromString(value: String): ChatId = when {
            value.startsWith(USER_PREFIX) -> UserChatId(value.removePrefix(USER_PREFIX))
            value.startsWith(GROUP_PREFIX) -> GroupChatId(value.removePrefix(GROUP_PREFIX))
            else -> throw IllegalArgumentException("Not a chat id: $value")
        }
    }
}
