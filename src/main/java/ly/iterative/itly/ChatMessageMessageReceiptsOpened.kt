/*
 * Builds the "Chat Message Message Receipts Opened" event from the shared message properties, with
 * no "Age", "Is Message Sender" or "Open Method" keys. Enums contribute their value strings, and
 * other inputs are stored unchanged. If conversationId is null, the spread adds nothing, so the
 * map holds 16 entries; passing an id adds "Conversation ID" for 17. The map is passed to Event
 * together with an id and a version.
 */
package ly.iterative.itly

class ChatMessageMessageReceiptsOpened(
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
    "Chat Message Message Receipts Opened",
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
    "b5c31811-3a95-4c97-99bb-28d3b3c479c9",
    "7.0.0",
) {
    // Recorded under "Chat Version" by value string, not by constant name.
    enum class ChatVersion(val value: String) {
        LEGACY("Legacy"),
        REPLATFORMED("Replatformed")
    }

    // Stored as "Rich" or "Plain"; the formatting-type array passed alongside it is not checked
    // against this choice.
    enum class ChatsFormattingAdded(val value: String) {
        RICH("Rich"),
        PLAIN("Plain")
    }

    // Matches the other events' conversation types in strings but is its own nested type.
    enum class ConversationType(val value: String) {
        ONE_ON_ONE("One-on-One"),
        GROUP("Group"),
        CAMPAIGN("Campaign"),
        SURVEY("Survey")
    }
}
