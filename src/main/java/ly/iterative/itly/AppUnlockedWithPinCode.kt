package ly.iterative.itly

/** Called when a user successfully unlocks the app by providing a numerical pin code */
class AppUnlockedWithPinCode : Event(name = "App Unlocked with Pin Code", id = "35513940-7d21-5ce1-ad5f-e75bf5d8b573", version = "1.0.0", properties = mapOf<String, Any>())
