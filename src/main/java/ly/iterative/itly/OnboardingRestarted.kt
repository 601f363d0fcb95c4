package ly.iterative.itly

/** Called when a user restarts the onboarding from the more tab. */
class OnboardingRestarted : Event(name = "Onboarding Restarted", id = "349b8fa6-933b-5ed7-b80e-8d454bb8b489", version = "2.0.0", properties = mapOf<String, Any>())
