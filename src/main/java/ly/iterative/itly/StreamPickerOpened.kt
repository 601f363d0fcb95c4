package ly.iterative.itly

/** Called when a user opens the stream picker */
class StreamPickerOpened : Event(name = "Stream Picker Opened", id = "75fd6def-cf26-58dc-9a87-73ccb139f874", version = "2.0.0", properties = mapOf<String, Any>())
