package ly.iterative.itly

/** Called when a user skips the onboarding tour */
class OnboardingMarkerSkipped(
  /** The name of the marker where the user skips the tour */
  onboardingMarker: String
) : Event(name = "Onboarding Marker Skipped", id = "c19013da-f0f4-547a-b1d0-74f6e094da03", version = "2.0.0", properties = mapOf(
  "Onboarding Marker" to onboardingMarker
))
