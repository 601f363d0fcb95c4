package ly.iterative.itly

/** Called when a user plays the onboarding video */
class OnboardingVideoPlayed(
  /** If the user pressed the "Skip" button while watching the video. */
  skippedVideo: Boolean,
  /** The total video length of the onboarding video (in seconds) */
  videoLength: Double,
  /**
   * The video position where the video stopped (in seconds). Should be equal to video length if the
   * user watched the video completely.
   */
  videoPosition: Double
) : Event(name = "Onboarding Video Played", id = "2c06290d-2925-512b-84d0-c7fe9ad40ce3", version = "3.0.0", properties = mapOf(
  "Skipped Video" to skippedVideo,
  "Video Length" to videoLength,
  "Video Position" to videoPosition
))
