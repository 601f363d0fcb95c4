package ly.iterative.itly

/**
 * Same properties as ChatMessageToTaskClicked, plus "Is Message Sender" and "Target Language".
 * conversationId is the only optional argument: when it is null, its key is omitted instead of
 * mapped to null. So the map holds 18 entries, or 19 with an ID. targetLanguage is stored as
 * given, with no format check, so even an empty string is sent as it is.
 */
class ChatMessageTranslated(
  /** This indicates whether the person translating the message is an admin or not. */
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
  /** The type of conversation context in which the chat message occurred. */
  conversationType: ConversationType,
  /** This indicates whether the message is sent by the person translating it or not */
  isMessageSender: Boolean,
  /** Whether the chat message is a reply or not */
  isReply: Boolean,
  /** The number of links in the chat message */
  linkCount: Int,
  /** Whether the chat conversation is muted or not */
  muted: Boolean,
  /** The target language of the translated message */
  targetLanguage: String,
  /** The ID of the conversation channel */
  conversationId: Int? = null
) : Event(name = "Chat Message Translated", id = "5d465fdd-ce53-4771-8b85-0288e8674973", version = "7.0.0", properties = mapOf(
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
  "Is Message Sender" to isMessageSender,
  "Is Reply" to isReply,
  "Link Count" to linkCount,
  "Muted" to muted,
  "Target Language" to targetLanguage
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
  /** The type of conversation context in which the chat message occurred. */
  enum class ConversationType(val value: String) {
    /**
     * These enums are nested in each event class, so ChatMessageTranslated.ConversationType and
     * the same-named enums in other events are distinct types. A constant from one cannot be
     * passed to another, even where the value strings match.
     */
    ONE_ON_ONE("One-on-One"),
    GROUP("Group"),
    CAMPAIGN("Campaign"),
    SURVEY("Survey");
  }
}
