package ly.iterative.itly

/** Called when the user selects the channel to share content into */
class SharingExtensionChannelSelected(
  /** The channel selected, i.e. Stream or Chat */
  channel: Channel
) : Event(name = "Sharing Extension Channel Selected", id = "7b2863fd-37ad-579b-8fc9-39197b954c99", version = "2.0.0", properties = mapOf(
  "Channel" to channel.value
)) {
  /** The channel selected, i.e. Stream or Chat */
  enum class Channel(val value: String) {
    STREAM("Stream"),
    CHAT("Chat");
  }
}
