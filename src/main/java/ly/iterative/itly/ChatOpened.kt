package ly.iterative.itly

/**
 * All six arguments are required, so the map always holds exactly six entries and none is ever
 * omitted. The enums go in as their value strings.
 */
class ChatOpened(
  /** Whether the user opening the chat is an admin or not */
  admin: Boolean,
  /** Whether the conversation is archived or not */
  archived: Boolean,
  /** Whether this is the legacy chat or the replatformed chat */
  chatVersion: ChatVersion,
  /** The type of conversation context in which the chat was opened. */
  conversationType: ConversationType,
  /** Whether the conversation is muted or not */
  muted: Boolean,
  /** Whether the chat was unread or not */
  unread: Boolean
) : Event(name = "Chat Opened", id = "dd0188ff-80fa-40e5-b573-212ac1107497", version = "4.0.0", properties = mapOf(
  "Admin" to admin,
  "Archived" to archived,
  "Chat Version" to chatVersion.value,
  "Conversation Type" to conversationType.value,
  "Muted" to muted,
  "Unread" to unread
)) {
  /** Whether this is the legacy chat or the replatformed chat */
  enum class ChatVersion(val value: String) {
    LEGACY("Legacy"),
    REPLATFORMED("Replatformed");
  }
  /** The type of conversation context in which the chat was opened. */
  enum class ConversationType(val value: String) {
    ONE_ON_ONE("One-on-One"),
    GROUP("Group"),
    CAMPAIGN("Campaign"),
    SURVEY("Survey");
  }
}
