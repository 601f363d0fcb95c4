package ly.iterative.itly

/** Called when a user clicks on the replied message, which takes them to the original message. */
class ChatMessageReplyClicked : Event(name = "Chat Message Reply Clicked", id = "b064732d-68eb-5fbf-94fa-bfcdd43a0de4", version = "1.0.0", properties = mapOf<String, Any>())
