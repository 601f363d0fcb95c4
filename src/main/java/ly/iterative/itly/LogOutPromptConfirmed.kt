package ly.iterative.itly

/** Triggered when the user confirms log out in the popup prompt in mobile apps. */
class LogOutPromptConfirmed : Event(name = "Log Out Prompt Confirmed", id = "6390a0de-959a-53fe-b550-b1e4300e2361", version = "1.0.0", properties = mapOf<String, Any>())
