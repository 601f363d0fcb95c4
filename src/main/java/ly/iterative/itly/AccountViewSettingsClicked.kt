package ly.iterative.itly

/**
 * Triggered when the user clicks on the Settings option in the home screen's Account view in mobile
 * apps.
 */
class AccountViewSettingsClicked : Event(name = "Account View Settings Clicked", id = "ae5e184e-5620-56b5-a6b2-0d81cb42b98d", version = "1.0.0", properties = mapOf<String, Any>())
