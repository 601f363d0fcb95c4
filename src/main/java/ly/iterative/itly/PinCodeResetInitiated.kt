package ly.iterative.itly

/** Called when a user logs out in order to reset its pin code */
class PinCodeResetInitiated : Event(name = "Pin Code Reset Initiated", id = "e2beb3fb-d817-5cfd-a56b-6682a14b2132", version = "1.0.0", properties = mapOf<String, Any>())
