package ly.iterative.itly

/** Called when the user logs out or is logged out automatically */
class UserLoggedOut(
  /**
   * Whether the user was forced out of the app (e.g. because their session expired or an admin
   * suspended their account), or if they logged out intentionally.
   */
  forced: Boolean
) : Event(name = "User Logged Out", id = "920cb2f1-e4cd-52b7-a296-8a75cbb4c4d4", version = "2.0.0", properties = mapOf(
  "Forced" to forced
))
