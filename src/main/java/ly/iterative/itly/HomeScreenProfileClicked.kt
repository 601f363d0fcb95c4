package ly.iterative.itly

/** Called when a user clicks on their profile photo in the toolbar in the home screen */
class HomeScreenProfileClicked : Event(name = "Home Screen Profile Clicked", id = "94d6b1ee-0170-5983-baa0-68bd8a326433", version = "2.0.0", properties = mapOf<String, Any>())
