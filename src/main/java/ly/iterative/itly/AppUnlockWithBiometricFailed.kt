package ly.iterative.itly

/** Called when a user failed to unlock the app with biometric authentication */
class AppUnlockWithBiometricFailed(
  /** Type of biometric (Face ID or Touch ID) */
  type: Type
) : Event(name = "App Unlock with Biometric Failed", id = "fb7e822f-0030-51ff-9a3a-2cf89ac90559", version = "2.0.0", properties = mapOf(
  "Type" to type.value
)) {
  /** Type of biometric (Face ID or Touch ID) */
  enum class Type(val value: String) {
    FACE_ID("Face ID"),
    TOUCH_ID("Touch ID"),
    UNKNOWN("Unknown");
  }
}
