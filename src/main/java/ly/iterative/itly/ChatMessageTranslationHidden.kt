package ly.iterative.itly

/**
 * Carries the same properties as ChatMessageTranslated under the same keys, and differs only in
 * event name and id. The "Conversation ID" key is added only when conversationId is non-null,
 * giving 18 or 19 entries. The key names must match exactly: one differing character in a key here
 * would make it a separate property.
 */
class ChatMessageTranslationHidden(
  /** This indicates whether the person hiding the translation is an admin or not. */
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
  /** This indicates whether the message is sent by the person hiding the translation or not */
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
) : Event(name = "Chat Message Translation Hidden", id = "b7040d07-0926-4218-80e1-25c38e254254", version = "7.0.0", properties = mapOf(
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
     * Only the value string is stored, so each event's copy of this enum must keep the same
     * strings if values are to line up across events.
     */
    ONE_ON_ONE("One-on-One"),
    GROUP("Group"),
    CAMPAIGN("Campaign"),
    SURVEY("Survey");
  }
}
