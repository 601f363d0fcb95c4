package ly.iterative.itly

/**
 * Called when an admin clicks the QR Login button on a user's profile to allow them to log in via
 * QR code.
 */
class ProfileQrLoginButtonClicked(
  /** Which user the QR code is generated for ("self" or "other") */
  user: User
) : Event(name = "Profile QR Login Button Clicked", id = "a4cfb1d0-d47d-5a6b-bd0e-df03922d4b0c", version = "1.0.0", properties = mapOf(
  "User" to user.value
)) {
  /** Which user the QR code is generated for ("self" or "other") */
  enum class User(val value: String) {
    SELF("self"),
    OTHER("other");
  }
}
