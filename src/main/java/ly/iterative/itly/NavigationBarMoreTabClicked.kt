package ly.iterative.itly

/**
 * Called when a user clicks the "More" tab to open the More page or open the More dropdown on web
 */
class NavigationBarMoreTabClicked : Event(name = "Navigation Bar More Tab Clicked", id = "2f9799cb-deb2-5291-ac49-4824238f6d46", version = "1.0.0", properties = mapOf<String, Any>())
