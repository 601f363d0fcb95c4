package ch.beekeeper.features.chat.data.models

/**
 * The kind of a chat; a one-on-one chat has no group record, every other kind is a group chat.
 */
enum class ChatType {
    ONE_ON_ONE,
    GROUP,
    CAMPAIGN,
    SURVEY;

    companion object {
        /**
         * Unknown or missing names are plain groups.
         */
        fun parse(name: String?): ChatType = values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: GROUP
    }
}
