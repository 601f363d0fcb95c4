package ly.iterative.itly

/** Called when a user disables biometric authentication in the app settings */
class BiometricDisabled(
  /** Type of biometric (Face ID or Touch ID) */
  type: Type
) : Event(name = "Biometric Disabled", id = "7a23dfdb-b57b-5a24-a8b4-20e3f128c157", version = "2.0.0", properties = mapOf(
  "Type" to type.value
)) {
  /** Type of biometric (Face ID or Touch ID) */
  enum class Type(val value: String) {
    FACE_ID("Face ID"),
    TOUCH_ID("Touch ID"),
    UNKNOWN("Unknown");
  }
}
