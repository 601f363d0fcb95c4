package ly.iterative.itly

/** Triggered when the user aborts log out in the popup prompt in mobile apps. */
class LogOutPromptAborted : Event(name = "Log Out Prompt Aborted", id = "0698a0c9-ed44-5af7-abfb-37b295074e94", version = "1.0.0", properties = mapOf<String, Any>())
