package ly.iterative.itly

/**
 * Called when a user successfully unlocks the app with Face ID (Facial recognition) or Touch ID
 * (Facial recognition)
 */
class AppUnlockedWithBiometric(
  /** Type of biometric (Face ID or Touch ID) */
  type: Type
) : Event(name = "App Unlocked with Biometric", id = "83ccdbf1-2a07-52ff-8322-bd3d49e1675f", version = "2.0.0", properties = mapOf(
  "Type" to type.value
)) {
  /** Type of biometric (Face ID or Touch ID) */
  enum class Type(val value: String) {
    FACE_ID("Face ID"),
    TOUCH_ID("Touch ID"),
    UNKNOWN("Unknown");
  }
}
