package ly.iterative.itly

/** Called when a user sets up a biometric authentication after creating a pin code */
class BiometricSetUp(
  /** Type of biometric (Face ID or Touch ID) */
  type: Type
) : Event(name = "Biometric Set Up", id = "30e725cc-734c-52cb-9ec5-f3bfac781da1", version = "2.0.0", properties = mapOf(
  "Type" to type.value
)) {
  /** Type of biometric (Face ID or Touch ID) */
  enum class Type(val value: String) {
    FACE_ID("Face ID"),
    TOUCH_ID("Touch ID"),
    UNKNOWN("Unknown");
  }
}
