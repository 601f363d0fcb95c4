package ly.iterative.itly

/** Called when a user clicks on the search icon from the toolbar in the home screen */
class HomeScreenSearchIconClicked : Event(name = "Home Screen Search Icon Clicked", id = "572815cf-9e2a-59de-b58c-902287926fee", version = "2.0.0", properties = mapOf<String, Any>())
