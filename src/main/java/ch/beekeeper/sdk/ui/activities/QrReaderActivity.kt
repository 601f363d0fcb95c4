package ch.beekeeper.sdk.ui.activities

import android.content.Intent
import ch.beekeeper.sdk.core.analytics.domains.QrScannerAnalytics
import ch.beekeeper.sdk.ui.utils.ErrorHandler
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent
import javax.inject.Inject

/**
 * Reads a QR code with the camera and returns its text as [EXTRA_SCANNED_TEXT]. The camera is a device
 * that this build does not drive: the screen only hands a scanned text back to its caller.
 */
class QrReaderActivity : Activity() {

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var qrScannerAnalytics: QrScannerAnalytics

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }

    /** Returns [text] to the caller as the scanned code. */
    fun onCodeScanned(text: String) {
        setResult(RESULT_OK, Intent().putExtra(EXTRA_SCANNED_TEXT, text))
        finish()
    }

    class IntentBuilder : ActivityIntentBuilder(QrReaderActivity::class.java)

    companion object {
        const val EXTRA_SCANNED_TEXT = "ch.beekeeper.sdk.ui.activities.QrReaderActivity.scanned_text"
    }
}
