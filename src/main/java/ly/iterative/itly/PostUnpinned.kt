package ly.iterative.itly

/** Called when a user unpins a post */
class PostUnpinned(
  /** The number of characters in the post's text */
  bodyLength: Int,
  /** The number of file attachments on the post */
  fileCount: Int,
  /** Whether the post has a poll */
  hasPoll: Boolean,
  /** The number of images on the post */
  imageCount: Int,
  /** Whether the post is locked (commenting disabled) */
  locked: Boolean,
  /** The number of mentions on the post */
  mentionCount: Int,
  /** Whether the post is pinned (to the top of the stream) */
  pinned: Boolean,
  /**
   * Is the post created with rich text (any formatting option, like bold, italics was used) or with
   * plain text.
   */
  postFormattingType: PostFormattingType,
  /** The number of characters in the post's title */
  titleLength: Int,
  /** The number of videos on the post */
  videoCount: Int,
  /** The ID of the post */
  postId: Int? = null
) : Event(name = "Post Unpinned", id = "8bd5068a-d993-5ce5-8cd8-946ee3c5a808", version = "3.0.0", properties = mapOf(
  "Body Length" to bodyLength,
  "File Count" to fileCount,
  "Has Poll" to hasPoll,
  "Image Count" to imageCount,
  "Locked" to locked,
  "Mention Count" to mentionCount,
  "Pinned" to pinned,
  "Post Formatting Type" to postFormattingType.value,
  *(if (postId != null) arrayOf("Post ID" to postId) else arrayOf()),
  "Title Length" to titleLength,
  "Video Count" to videoCount
)) {
  /**
   * Is the post created with rich text (any formatting option, like bold, italics was used) or with
   * plain text.
   */
  enum class PostFormattingType(val value: String) {
    PLAIN("Plain"),
    RICH("Rich");
  }
}
