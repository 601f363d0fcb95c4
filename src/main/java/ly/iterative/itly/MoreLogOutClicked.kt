package ly.iterative.itly

/**
 * Triggered when the user clicks on the Log out option in the More tab in mobile apps. This doesn't
 * mean they actually logged out.
 */
class MoreLogOutClicked : Event(name = "More Log Out Clicked", id = "7419afb0-acd8-5018-9bd3-eb55fe4f6a5a", version = "1.0.0", properties = mapOf<String, Any>())
