package ly.iterative.itly

/** Called when the user closes the stream picker without selecting a stream */
class StreamPickerClosed : Event(name = "Stream Picker Closed", id = "90ceb276-7b59-5aa9-a92b-7a8ec17fcb4b", version = "2.0.0", properties = mapOf<String, Any>())
