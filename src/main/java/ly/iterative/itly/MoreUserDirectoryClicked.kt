package ly.iterative.itly

/** Triggered when the user clicks on the User Directory option in the More tab in mobile apps. */
class MoreUserDirectoryClicked : Event(name = "More User Directory Clicked", id = "6699f440-6872-5b94-95b6-be29cb517f72", version = "1.0.0", properties = mapOf<String, Any>())
