package ly.iterative.itly

/** Called when a user changes its pin code successfully */
class PinCodeChanged : Event(name = "Pin Code Changed", id = "fc1460aa-2adc-5574-92b6-28aea684e1cd", version = "1.0.0", properties = mapOf<String, Any>())
