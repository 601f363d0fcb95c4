package ly.iterative.itly

/** Called when a user opens the window to view or edit group chat information */
class ChatInfoWindowOpened(
  /** Whether user opening the window is an admin */
  admin: Boolean,
  /** For differentiating between the old chats and the new chats feature */
  chatVersion: ChatVersion,
  /** Where the chat info window was opened from, i.e., where the user clicked */
  openedFrom: OpenedFrom
) : Event(name = "Chat Info Window Opened", id = "728810ca-6aef-5ef7-9217-d85c5cfa9924", version = "1.0.0", properties = mapOf(
  "Admin" to admin,
  "Chat Version" to chatVersion.value,
  "Opened From" to openedFrom.value
)) {
  /** For differentiating between the old chats and the new chats feature */
  enum class ChatVersion(val value: String) {
    LEGACY("Legacy"),
    REPLATFORMED("Replatformed");
  }
  /** Where the chat info window was opened from, i.e., where the user clicked */
  enum class OpenedFrom(val value: String) {
    DROPDOWN_INFO_ICON("Dropdown / Info Icon"),
    CHAT_NAME("Chat Name");
  }
}
