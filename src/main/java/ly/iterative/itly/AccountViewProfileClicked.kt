package ly.iterative.itly

/** Triggered when the user opens their profile in the home screen's Account view in mobile apps. */
class AccountViewProfileClicked : Event(name = "Account View Profile Clicked", id = "7b152ca6-5cbb-5bf4-868b-e4b594ff2d1d", version = "1.0.0", properties = mapOf<String, Any>())
