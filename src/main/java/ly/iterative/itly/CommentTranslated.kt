package ly.iterative.itly

/** Called when a user clicks the "Show Translation" button on a comment */
class CommentTranslated(
  /** The number of characters in the comment's text */
  bodyLength: Int,
  /** The number of mentions in the comment */
  mentionCount: Int,
  /** The ID of the comment's post */
  postId: Int,
  /** The language that the user is translating the comment into */
  targetLanguage: String
) : Event(name = "Comment Translated", id = "0688c5da-0f7b-5b16-89b3-4fe3d9f15c30", version = "2.0.0", properties = mapOf(
  "Body Length" to bodyLength,
  "Mention Count" to mentionCount,
  "Post ID" to postId,
  "Target Language" to targetLanguage
))
