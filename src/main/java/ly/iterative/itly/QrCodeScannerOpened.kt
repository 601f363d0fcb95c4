package ly.iterative.itly

/**
 * Called when a user opens the built-in QR code scanner. Does not track the QR scanner during the
 * login flow, only tracks when already logged in.
 */
class QrCodeScannerOpened : Event(name = "QR Code Scanner Opened", id = "8e569872-b40b-5525-b776-e35f4555b874", version = "1.0.0", properties = mapOf<String, Any>())
