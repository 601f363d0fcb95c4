package ly.iterative.itly

/** Called when a user fails to correctly repeat a pin code */
class PinCodeRepeatFailed : Event(name = "Pin Code Repeat Failed", id = "c4058449-d4b8-5063-bdf0-492e82714abf", version = "1.0.0", properties = mapOf<String, Any>())
