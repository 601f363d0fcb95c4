package ly.iterative.itly

/** Called when a user deletes a comment, either their own, or by moderating */
class CommentDeleted(
  /** The number of characters in the comment's text */
  bodyLength: Int,
  /** The number of mentions in the comment */
  mentionCount: Int,
  /** The ID of the comment's post */
  postId: Int
) : Event(name = "Comment Deleted", id = "9599a2b4-acd3-5b94-b688-582c48bc5c7b", version = "2.0.0", properties = mapOf(
  "Body Length" to bodyLength,
  "Mention Count" to mentionCount,
  "Post ID" to postId
))
