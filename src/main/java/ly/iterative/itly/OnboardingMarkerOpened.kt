package ly.iterative.itly

/** Called when an onboarding marker is shown to the user. */
class OnboardingMarkerOpened(
  /** The name of the marker that was opened */
  onboardingMarker: String
) : Event(name = "Onboarding Marker Opened", id = "e9d3cb91-a16b-583f-aa73-087e5795806e", version = "2.0.0", properties = mapOf(
  "Onboarding Marker" to onboardingMarker
))
