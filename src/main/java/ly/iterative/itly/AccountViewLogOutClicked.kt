package ly.iterative.itly

/**
 * Triggered when the user clicks on the Log out option in the home screen's Account view in mobile
 * apps. This doesn't mean they actually logged out.
 */
class AccountViewLogOutClicked : Event(name = "Account View Log Out Clicked", id = "65dff29f-a976-5738-9136-72349053785a", version = "1.0.0", properties = mapOf<String, Any>())
