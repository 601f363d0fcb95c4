package ly.iterative.itly

/** Called when a user clicks the 'Call' button in a 1-on-1 chat or on a user's profile */
class PhoneCallButtonClicked(
  /** For differentiating between the old chats and the new chats feature */
  chatVersion: ChatVersion,
  /** Where the button was clicked */
  source: Source
) : Event(name = "Phone Call Button Clicked", id = "3cc08e18-f3ab-549e-a17c-a356e4b7d29f", version = "2.0.0", properties = mapOf(
  "Chat Version" to chatVersion.value,
  "Source" to source.value
)) {
  /** For differentiating between the old chats and the new chats feature */
  enum class ChatVersion(val value: String) {
    LEGACY("Legacy"),
    REPLATFORMED("Replatformed");
  }
  /** Where the button was clicked */
  enum class Source(val value: String) {
    CONVERSATION("Conversation"),
    PROFILE("Profile");
  }
}
