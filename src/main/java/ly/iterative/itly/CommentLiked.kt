package ly.iterative.itly

/** Called when a user likes a comment */
class CommentLiked(
  /** The number of characters in the comment's text */
  bodyLength: Int,
  /** The number of mentions in the comment */
  mentionCount: Int,
  /** The ID of the comment's post */
  postId: Int
) : Event(name = "Comment Liked", id = "578eeab1-636a-52cf-a97e-d70bf37c56d7", version = "2.0.0", properties = mapOf(
  "Body Length" to bodyLength,
  "Mention Count" to mentionCount,
  "Post ID" to postId
))
