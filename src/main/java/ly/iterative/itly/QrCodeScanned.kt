package ly.iterative.itly

/**
 * Called when a user scans a QR code with the built-in scanner. Does not track the QR scanner
 * during the login flow, only tracks when already logged in.
 */
class QrCodeScanned : Event(name = "QR Code Scanned", id = "ac64cc5c-c18c-57f2-94be-177f36d12d4d", version = "1.0.0", properties = mapOf<String, Any>())
