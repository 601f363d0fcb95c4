package ly.iterative.itly

/**
 * Triggered when user clicks on the My Company ID option in the home screen's Account view in
 * mobile apps.
 */
class AccountViewMyCompanyIdClicked : Event(name = "Account View My Company ID Clicked", id = "b0ac55ee-b64a-5417-8d79-f7ed01667c71", version = "1.0.0", properties = mapOf<String, Any>())
