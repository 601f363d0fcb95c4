package ly.iterative.itly

/** Called when the user selects a stream in the stream picker */
class StreamSelectedInStreamPicker : Event(name = "Stream Selected in Stream Picker", id = "0e9aae93-b398-5534-8c43-204899b8305c", version = "2.0.0", properties = mapOf<String, Any>())
