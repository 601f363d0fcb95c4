package ly.iterative.itly

/** Called when the Home Screen becomes visible to the user */
class HomeScreenOpened : Event(name = "Home Screen Opened", id = "d2a87abf-e027-5d8c-a2e9-8e742b73d93a", version = "2.0.0", properties = mapOf<String, Any>())
