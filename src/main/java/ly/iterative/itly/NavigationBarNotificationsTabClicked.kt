package ly.iterative.itly

/** Called when a user clicks the "Notifications" tab to open the Notifications page */
class NavigationBarNotificationsTabClicked : Event(name = "Navigation Bar Notifications Tab Clicked", id = "03e4dea7-ea70-5b89-a9cc-7b711a6c6348", version = "1.0.0", properties = mapOf<String, Any>())
