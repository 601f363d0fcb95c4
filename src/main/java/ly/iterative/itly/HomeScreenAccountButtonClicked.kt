package ly.iterative.itly

/** Triggered when the user clicks on their avatar on the home screen in mobile apps. */
class HomeScreenAccountButtonClicked : Event(name = "Home Screen Account Button Clicked", id = "1b775407-ef35-59b2-ba91-d5bacd637c49", version = "1.0.0", properties = mapOf<String, Any>())
