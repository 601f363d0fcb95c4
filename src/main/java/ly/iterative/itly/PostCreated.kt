package ly.iterative.itly

/**
 * postId and postStatus are optional, and each adds its key only when non-null. So the map holds
 * 13 to 15 entries. postStatus goes in as its value string, for example "Waiting for Approval".
 * Counts such as imageCount and titleLength are stored as given, with no range check.
 */
class PostCreated(
  /** The number of characters in the post body */
  bodyLength: Int,
  /** The type of Editor used in order to create the post */
  editorType: EditorType,
  /** The number of files attached to the post */
  fileCount: Int,
  /** Whether the post has a poll or not */
  hasPoll: Boolean,
  /** The number of images attached to the post */
  imageCount: Int,
  /** Whether the post is locked or not */
  locked: Boolean,
  /** The number of mentions in the post */
  mentionCount: Int,
  /** Whether the post is pinned or not */
  pinned: Boolean,
  /** Whether the post uses plain or rich text formatting */
  postFormattingType: PostFormattingType,
  /** Whether the post is scheduled or not */
  scheduled: Boolean,
  /** The character length of the post title */
  titleLength: Int,
  /** The type of formatting used in the body of the post */
  usedFormats: Array<String>,
  /** The number of video attachments in the post */
  videoCount: Int,
  /** The ID of the post */
  postId: Int? = null,
  /** The approval status of the post */
  postStatus: PostStatus? = null
) : Event(name = "Post Created", id = "4caa8541-86a8-4e81-9a59-cb1678f51477", version = "4.0.1", properties = mapOf(
  "Body Length" to bodyLength,
  "Editor Type" to editorType.value,
  "File Count" to fileCount,
  "Has Poll" to hasPoll,
  "Image Count" to imageCount,
  "Locked" to locked,
  "Mention Count" to mentionCount,
  "Pinned" to pinned,
  "Post Formatting Type" to postFormattingType.value,
  *(if (postId != null) arrayOf("Post ID" to postId) else arrayOf()),
  *(if (postStatus != null) arrayOf("Post Status" to postStatus.value) else arrayOf()),
  "Scheduled" to scheduled,
  "Title Length" to titleLength,
  "Used Formats" to usedFormats,
  "Video Count" to videoCount
)) {
  /** The type of Editor used in order to create the post */
  enum class EditorType(val value: String) {
    /**
     * EditorType and PostFormattingType share the strings "Plain" and "Rich" but fill different
     * keys, so they are kept as separate types.
     */
    PLAIN("Plain"),
    RICH("Rich");
  }
  /** Whether the post uses plain or rich text formatting */
  enum class PostFormattingType(val value: String) {
    PLAIN("Plain"),
    RICH("Rich");
  }
  /** The approval status of the post */
  enum class PostStatus(val value: String) {
    WAITING_FOR_APPROVAL("Waiting for Approval"),
    APPROVED("Approved"),
    REJECTED("Rejected");
  }
}
