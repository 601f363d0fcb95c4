package ly.iterative.itly

/** Called when a user does sets up a biometric authentication after creating a pin code */
class BiometricNotSetUp(
  /** Type of biometric (Face ID or Touch ID) */
  type: Type
) : Event(name = "Biometric Not Set Up", id = "450a8bdc-cc8c-5d62-95cb-cf0336cfa577", version = "2.0.0", properties = mapOf(
  "Type" to type.value
)) {
  /** Type of biometric (Face ID or Touch ID) */
  enum class Type(val value: String) {
    FACE_ID("Face ID"),
    TOUCH_ID("Touch ID"),
    UNKNOWN("Unknown");
  }
}
