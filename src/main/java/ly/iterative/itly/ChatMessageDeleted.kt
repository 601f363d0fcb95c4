/*
 * Builds the "Chat Message Deleted" event from the same message properties as the other message
 * events, plus an "Age" integer. It has no "Is Message Sender" or "Open Method" keys. Enums go
 * into the map as their value strings, and other inputs go in unchanged. A null conversationId
 * spreads an empty array, so the "Conversation ID" key is left out rather than given a null value.
 * For example, that gives 17 entries without an id and 18 with one. The map, an id and a version
 * are passed to Event.
 */
package ly.iterative.itly

class ChatMessageDeleted(
    admin: Boolean,
    age: Int,
    bodyLength: Int,
    chatVersion: ChatVersion,
    chatsFormattingAdded: ChatsFormattingAdded,
    chatsFormattingType: Array<String>,
    containsAllMention: Boolean,
    containsChatNonMemberMention: Boolean,
    containsFile: Boolean,
    containsImage: Boolean,
    containsIndividualMention: Boolean,
    containsMention: Boolean,
    containsVoiceRecording: Boolean,
    conversationType: ConversationType,
    isReply: Boolean,
    linkCount: Int,
    muted: Boolean,
    conversationId: Int? = null
) : Event(
    "Chat Message Deleted",
    mapOf(
        "Admin" to admin,
        "Age" to age,
        "Body Length" to bodyLength,
        "Chat Version" to chatVersion.value,
        "Chats Formatting Added" to chatsFormattingAdded.value,
        "Chats Formatting Type" to chatsFormattingType,
        "Contains All Mention" to containsAllMention,
        "Contains Chat Non-Member Mention" to containsChatNonMemberMention,
        "Contains File" to containsFile,
        "Contains Image" to containsImage,
        "Contains Individual Mention" to containsIndividualMention,
        "Contains Mention" to containsMention,
        "Contains Voice Recording" to containsVoiceRecording,
        *(if (conversationId != null) arrayOf("Conversation ID" to conversationId) else arrayOf<Pair<String, Any>>()),
        "Conversation Type" to conversationType.value,
        "Is Reply" to isReply,
        "Link Count" to linkCount,
        "Muted" to muted
    ),
    "2ca05c5f-48e1-4c6f-96d7-53c5b8b93a41",
    "6.0.0",
) {
    // Recorded under "Chat Version" as "Legacy" or "Replatformed".
    enum class ChatVersion(val value: String) {
        LEGACY("Legacy"),
        REPLATFORMED("Replatformed")
    }

    // Recorded under "Chats Formatting Added"; it does not check or limit the separate
    // chatsFormattingType array.
    enum class ChatsFormattingAdded(val value: String) {
        RICH("Rich"),
        PLAIN("Plain")
    }

    // Only these four strings can appear under "Conversation Type" for this event.
    enum class ConversationType(val value: String) {
        ONE_ON_ONE("One-on-One"),
        GROUP("Group"),
        CAMPAIGN("Campaign"),
        SURVEY("Survey")
    }
}
