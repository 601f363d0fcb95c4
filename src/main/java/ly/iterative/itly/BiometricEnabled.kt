package ly.iterative.itly

/** Called when a user enables biometric authentication in the app settings */
class BiometricEnabled(
  /** Type of biometric (Face ID or Touch ID) */
  type: Type
) : Event(name = "Biometric Enabled", id = "c4231a1e-5459-577a-8264-9a4709518348", version = "2.0.0", properties = mapOf(
  "Type" to type.value
)) {
  /** Type of biometric (Face ID or Touch ID) */
  enum class Type(val value: String) {
    FACE_ID("Face ID"),
    TOUCH_ID("Touch ID"),
    UNKNOWN("Unknown");
  }
}
