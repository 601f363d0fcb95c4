package ly.iterative.itly

/** Called when a user skips the onboarding video */
class OnboardingVideoSkipped : Event(name = "Onboarding Video Skipped", id = "6e7ecf74-7484-544e-9a71-0fceb046bd63", version = "2.0.0", properties = mapOf<String, Any>())
