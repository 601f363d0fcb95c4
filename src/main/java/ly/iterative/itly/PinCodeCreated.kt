package ly.iterative.itly

/** Called when a user sets up a new pin code (different from pin code change event) */
class PinCodeCreated : Event(name = "Pin Code Created", id = "3c342717-deb3-5525-bdbd-22b051e8224b", version = "1.0.0", properties = mapOf<String, Any>())
