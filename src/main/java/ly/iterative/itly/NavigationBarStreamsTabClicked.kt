package ly.iterative.itly

/** Called when a user clicks the "Streams" tab to open the Streams page */
class NavigationBarStreamsTabClicked : Event(name = "Navigation Bar Streams Tab Clicked", id = "5a6bb22f-66ec-5f49-be09-23de87b874d1", version = "1.0.0", properties = mapOf<String, Any>())
