package ly.iterative.itly

/**
 * Triggered when the users clicks on the Add another account option in the home screen's Account
 * view in mobile apps. This doesn't mean they actually logged in to another account.
 */
class AccountViewAddAnotherAccountClicked : Event(name = "Account View Add Another Account Clicked", id = "5503b8e9-afc4-5b4a-a965-1a585761fbc7", version = "1.0.0", properties = mapOf<String, Any>())
