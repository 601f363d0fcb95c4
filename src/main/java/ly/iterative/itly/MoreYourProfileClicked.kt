package ly.iterative.itly

/** Triggered when user clicks on their avatar in the More tab in mobile apps. */
class MoreYourProfileClicked : Event(name = "More Your Profile Clicked", id = "24db92d3-607a-57a7-b536-5900d5a1f4ef", version = "1.0.0", properties = mapOf<String, Any>())
