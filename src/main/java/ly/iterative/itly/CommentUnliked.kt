package ly.iterative.itly

/** Called when a user unlikes a comment */
class CommentUnliked(
  /** The number of characters in the comment's text */
  bodyLength: Int,
  /** The number of mentions in the comment */
  mentionCount: Int,
  /** The ID of the comment's post */
  postId: Int
) : Event(name = "Comment Unliked", id = "9f73a1f1-6c1a-5ad8-b6a4-c25fe8343b9b", version = "2.0.0", properties = mapOf(
  "Body Length" to bodyLength,
  "Mention Count" to mentionCount,
  "Post ID" to postId
))
