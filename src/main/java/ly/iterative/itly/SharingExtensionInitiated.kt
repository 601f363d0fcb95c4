package ly.iterative.itly

/** Called when the user selects Acme as the app to share content into */
class SharingExtensionInitiated : Event(name = "Sharing Extension Initiated", id = "c25b7d76-d664-51fb-a059-adbf7ddee31a", version = "2.0.0", properties = mapOf<String, Any>())
