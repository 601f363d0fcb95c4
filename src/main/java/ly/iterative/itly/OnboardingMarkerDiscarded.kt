package ly.iterative.itly

/** Called when a user discards an onboarding marker */
class OnboardingMarkerDiscarded(
  /** The name of the marker that was discarded */
  onboardingMarker: String
) : Event(name = "Onboarding Marker Discarded", id = "6379c600-1965-5530-8705-a2963ceb9a12", version = "2.0.0", properties = mapOf(
  "Onboarding Marker" to onboardingMarker
))
