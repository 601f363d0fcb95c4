package ly.iterative.itly

/** Called when the user shares the content prepared */
class SharingExtensionContentShared(
  /** The number of attached images */
  attachedImages: Int,
  /** The number of attached videos */
  attachedVideos: Int,
  /** The number of characters in the message text */
  bodyLength: Int,
  /** The number of attached files (not images, not videos) */
  attachedFiles: Int? = null,
  /** The number of characters in the message title */
  titleLength: Int? = null
) : Event(name = "Sharing Extension Content Shared", id = "1542fcae-44b0-539d-b436-502d52b69855", version = "2.0.0", properties = mapOf(
  *(if (attachedFiles != null) arrayOf("Attached Files" to attachedFiles) else arrayOf()),
  "Attached Images" to attachedImages,
  "Attached Videos" to attachedVideos,
  "Body Length" to bodyLength,
  *(if (titleLength != null) arrayOf("Title Length" to titleLength) else arrayOf())
))
