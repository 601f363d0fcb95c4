package ly.iterative.itly

/** Called when a user creates a new comment */
class CommentCreated(
  /** The number of characters in the comment's text */
  bodyLength: Int,
  /** The number of mentions in the comment */
  mentionCount: Int,
  /** Was the commented post created with rich (i.e. bold) or plain txt. */
  postFormattingType: PostFormattingType,
  /** The ID of the comment's post */
  postId: Int
) : Event(name = "Comment Created", id = "40589d8e-4db0-505a-a97a-87a879a27aa9", version = "3.0.0", properties = mapOf(
  "Body Length" to bodyLength,
  "Mention Count" to mentionCount,
  "Post Formatting Type" to postFormattingType.value,
  "Post ID" to postId
)) {
  /** Was the commented post created with rich (i.e. bold) or plain txt. */
  enum class PostFormattingType(val value: String) {
    RICH("rich"),
    PLAIN("plain");
  }
}
