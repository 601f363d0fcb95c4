package ly.iterative.itly

/** Called when the user is not logged into Acme */
class SharingExtensionNotAuthenticated : Event(name = "Sharing Extension Not Authenticated", id = "b8da5b37-bd39-5248-b01d-a7a942d27f8b", version = "2.0.0", properties = mapOf<String, Any>())
