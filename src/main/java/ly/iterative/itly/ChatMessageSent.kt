/*
 * Builds the "Chat Message Sent" event with the same property keys as the receipts-opened event
 * but its own name, id and version. Enum arguments become their value strings, and booleans, ints
 * and the formatting-type array go in as given. A null conversationId omits that key entirely. For
 * example, 16 entries without it and 17 with it, placed before "Conversation Type" in map order.
 */
package ly.iterative.itly

class ChatMessageSent(
    admin: Boolean,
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
    "Chat Message Sent",
    mapOf(
        "Admin" to admin,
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
    "012d1fe6-b952-4e73-8c6e-455dadbf1712",
    "8.0.0",
) {
    // Recorded under "Chat Version" as "Legacy" or "Replatformed".
    enum class ChatVersion(val value: String) {
        LEGACY("Legacy"),
        REPLATFORMED("Replatformed")
    }

    // Recorded under "Chats Formatting Added"; it is separate from the free-form formatting-type
    // strings.
    enum class ChatsFormattingAdded(val value: String) {
        RICH("Rich"),
        PLAIN("Plain")
    }

    // Restricts "Conversation Type" to these four strings for this event.
    enum class ConversationType(val value: String) {
        ONE_ON_ONE("One-on-One"),
        GROUP("Group"),
        CAMPAIGN("Campaign"),
        SURVEY("Survey")
    }
}
