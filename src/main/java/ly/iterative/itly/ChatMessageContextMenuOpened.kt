/*
 * Builds the "Chat Message Context Menu Opened" event from message facts (flags, counts, enum
 * choices and a formatting-type array) gathered into one property map that is passed to Event with
 * an id and version. Enums contribute their value strings, while booleans, ints and the array go
 * in unchanged. conversationId is the only optional input. When it is null, an empty array is
 * spread, so the key is absent rather than mapped to null. For example, passing 42 gives 19
 * entries, and omitting it gives 18. Because mapOf keeps insertion order, "Conversation ID" sits
 * just before "Conversation Type".
 */
package ly.iterative.itly

class ChatMessageContextMenuOpened(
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
    isMessageSender: Boolean,
    isReply: Boolean,
    linkCount: Int,
    muted: Boolean,
    openMethod: OpenMethod,
    conversationId: Int? = null
) : Event(
    "Chat Message Context Menu Opened",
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
        "Is Message Sender" to isMessageSender,
        "Is Reply" to isReply,
        "Link Count" to linkCount,
        "Muted" to muted,
        "Open Method" to openMethod.value
    ),
    "2c8451c4-c564-4455-b03d-9027fce41fbc",
    "7.0.0",
) {
    enum class ChatVersion(val value: String) {
        LEGACY("Legacy"),
        REPLATFORMED("Replatformed")
    }

    // Sent under "Chats Formatting Added" as "Rich" or "Plain". It is independent of the
    // chatsFormattingType array, whose strings no enum constrains.
    enum class ChatsFormattingAdded(val value: String) {
        RICH("Rich"),
        PLAIN("Plain")
    }

    // Each constant's string, such as "One-on-One", is recorded under "Conversation Type".
    enum class ConversationType(val value: String) {
        ONE_ON_ONE("One-on-One"),
        GROUP("Group"),
        CAMPAIGN("Campaign"),
        SURVEY("Survey")
    }

    // Records how the menu was reached, sent as "Long Press" or "Ellipsis" under "Open Method".
    // This key exists only on this event among the message events shown.
    enum class OpenMethod(val value: String) {
        LONG_PRESS("Long Press"),
        ELLIPSIS("Ellipsis")
    }
}
