package ly.iterative.itly

/**
 * Each argument becomes one property keyed by a fixed display name, and enums go in as their value
 * strings. conversationId is the only optional one: when it is null, the "Conversation ID" key is
 * left out of the map rather than stored as null. So the map holds 16 entries, or 17 with an ID.
 * The Boolean and count arguments are passed through as given, with no check that they agree with
 * each other.
 */
class ChatMessageToTaskClicked(
  /** Represents whether the user clicking "Message to Task" is an admin or not. */
  admin: Boolean,
  /** The number of characters in the chat message */
  bodyLength: Int,
  /** Whether this chat uses the legacy code or replatformed code */
  chatVersion: ChatVersion,
  /** Whether this chat message contains rich or plain-text formatting */
  chatsFormattingAdded: ChatsFormattingAdded,
  /** The type of formatting contained in the chat message */
  chatsFormattingType: Array<String>,
  /** Whether the chat message contains an @All mention */
  containsAllMention: Boolean,
  /** Whether the chat message contains a chat non-member mention */
  containsChatNonMemberMention: Boolean,
  /** Whether the chat message contains a file */
  containsFile: Boolean,
  /** Whether the chat message contains an image */
  containsImage: Boolean,
  /** Whether the chat message contains an individual mention */
  containsIndividualMention: Boolean,
  /** Whether the chat message contains any mention */
  containsMention: Boolean,
  /** Whether the chat message contains a voice recording */
  containsVoiceRecording: Boolean,
  /** The type of conversation context in which the chat message occurred */
  conversationType: ConversationType,
  /** Whether the chat message is a reply or not */
  isReply: Boolean,
  /** The number of links in the chat message */
  linkCount: Int,
  /** Whether the chat conversation is muted or not */
  muted: Boolean,
  /** The ID of the conversation channel */
  conversationId: Int? = null
) : Event(name = "Chat Message to Task Clicked", id = "6a73801f-807e-4c35-a6c2-c65381ae57eb", version = "7.0.0", properties = mapOf(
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
  *(if (conversationId != null) arrayOf("Conversation ID" to conversationId) else arrayOf()),
  "Conversation Type" to conversationType.value,
  "Is Reply" to isReply,
  "Link Count" to linkCount,
  "Muted" to muted
)) {
  /** Whether this chat uses the legacy code or replatformed code */
  enum class ChatVersion(val value: String) {
    LEGACY("Legacy"),
    REPLATFORMED("Replatformed");
  }
  /** Whether this chat message contains rich or plain-text formatting */
  enum class ChatsFormattingAdded(val value: String) {
    RICH("Rich"),
    PLAIN("Plain");
  }
  /** The type of conversation context in which the chat message occurred */
  enum class ConversationType(val value: String) {
    /**
     * The value strings, not the constant names, are what the property map holds. Renaming a
     * constant leaves the stored text unchanged, but editing a string changes it.
     */
    ONE_ON_ONE("One-on-One"),
    GROUP("Group"),
    CAMPAIGN("Campaign"),
    SURVEY("Survey");
  }
}
