package ly.iterative.itly

/** Called when a user navigates away from the home screen */
class HomeScreenClosed : Event(name = "Home Screen Closed", id = "28e41d2d-1499-5fed-8880-a2a040433edd", version = "2.0.0", properties = mapOf<String, Any>())
