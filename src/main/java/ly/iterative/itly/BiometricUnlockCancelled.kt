package ly.iterative.itly

/** Called when a user cancels biometric unlock and chooses to unlock with pin code */
class BiometricUnlockCancelled(
  /** Type of biometric (Face ID or Touch ID) */
  type: Type
) : Event(name = "Biometric Unlock Cancelled", id = "c1989359-77fd-5c7c-8099-b49969ebacd1", version = "2.0.0", properties = mapOf(
  "Type" to type.value
)) {
  /** Type of biometric (Face ID or Touch ID) */
  enum class Type(val value: String) {
    FACE_ID("Face ID"),
    TOUCH_ID("Touch ID"),
    UNKNOWN("Unknown");
  }
}
