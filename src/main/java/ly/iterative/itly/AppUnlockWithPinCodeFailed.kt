package ly.iterative.itly

/** Called when a user fails to unlock the app by providing a numerical pin code */
class AppUnlockWithPinCodeFailed(
  /** Attempt number */
  attempt: Double
) : Event(name = "App Unlock with Pin Code Failed", id = "69cdf722-192c-5403-9189-869733a0c76e", version = "1.0.0", properties = mapOf(
  "Attempt" to attempt
))
