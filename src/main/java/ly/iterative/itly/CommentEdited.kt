package ly.iterative.itly

/** Called when a user saves changes to one of their comments */
class CommentEdited(
  /** The number of characters in the comment's text */
  bodyLength: Int,
  /** The number of mentions in the comment */
  mentionCount: Int,
  /** The ID of the comment's post */
  postId: Int
) : Event(name = "Comment Edited", id = "1793f2dd-5d9c-56af-a0ec-b89e36029be1", version = "2.0.0", properties = mapOf(
  "Body Length" to bodyLength,
  "Mention Count" to mentionCount,
  "Post ID" to postId
))
