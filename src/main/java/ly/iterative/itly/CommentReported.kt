package ly.iterative.itly

/** Called when a user reports another user's comment */
class CommentReported(
  /** The number of characters in the comment's text */
  bodyLength: Int,
  /** The number of mentions in the comment */
  mentionCount: Int,
  /** The ID of the comment's post */
  postId: Int
) : Event(name = "Comment Reported", id = "a51a1e33-a9a9-5567-8135-b1291488902d", version = "2.0.0", properties = mapOf(
  "Body Length" to bodyLength,
  "Mention Count" to mentionCount,
  "Post ID" to postId
))
