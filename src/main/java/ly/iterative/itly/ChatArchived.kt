package ly.iterative.itly

/** Called when a user archives a chat */
class ChatArchived(
  /** For differentiating between the old chats and the new chats feature */
  chatVersion: ChatVersion,
  /** Indicates where the user archived the conversation (e.g. inbox, chat info window) */
  triggeredFrom: TriggeredFrom
) : Event(name = "Chat Archived", id = "a584ce52-8f02-5ccf-bb25-ce552fbe1222", version = "1.0.0", properties = mapOf(
  "Chat Version" to chatVersion.value,
  "Triggered From" to triggeredFrom.value
)) {
  /** For differentiating between the old chats and the new chats feature */
  enum class ChatVersion(val value: String) {
    LEGACY("Legacy"),
    REPLATFORMED("Replatformed");
  }
  /** Indicates where the user archived the conversation (e.g. inbox, chat info window) */
  enum class TriggeredFrom(val value: String) {
    CHAT_INFO_WINDOW("Chat Info Window"),
    INBOX("Inbox"),
    CHAT_VIEW("Chat View");
  }
}
