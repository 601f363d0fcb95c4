package ly.iterative.itly

/** Called when a user saves changes to their profile. */
class ProfileEdited : Event(name = "Profile Edited", id = "3c5f71f0-8ffa-53db-9016-f07ddfb470b1", version = "1.0.0", properties = mapOf<String, Any>())
