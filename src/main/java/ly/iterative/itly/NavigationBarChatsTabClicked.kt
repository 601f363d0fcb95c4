package ly.iterative.itly

/** Called when a user clicks the "Chats" tab to open the Chat Inbox */
class NavigationBarChatsTabClicked(
  /** For differentiating between the old chats and the new chats feature */
  chatVersion: ChatVersion
) : Event(name = "Navigation Bar Chats Tab Clicked", id = "05fd5517-2e7b-550a-adf4-420e89cab3f2", version = "2.0.0", properties = mapOf(
  "Chat Version" to chatVersion.value
)) {
  /** For differentiating between the old chats and the new chats feature */
  enum class ChatVersion(val value: String) {
    LEGACY("Legacy"),
    REPLATFORMED("Replatformed");
  }
}
