/*
 * onCreate ties a FileDownloadUtils and its download subscription to the destroyer, so both are
 * released when the screen is destroyed, and results are delivered on the main thread.
 */
package ch.beekeeper.sdk.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.utils.FileDownloadUtils
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Downloads a file attachment, shown as loading meanwhile, and opens it in a viewer once it is
 * finished; the screen then closes.
 */
class AttachmentActivity : BaseActivity() {

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If super.onCreate has already finished the screen, nothing is set up.
        if (isFinishing) return
        setContentView(R.layout.loading_indicator_activity)
        showLoading()
        val downloads = destroyer.own(FileDownloadUtils(this))
        val file = intent.data!!
        // The name falls back to the URI's last path segment, then to "file"; for example,
        // .../docs/report.pdf with no name gives report.pdf.
        downloads.startDownloadAndObserve(file, intent.getStringExtra(EXTRA_NAME) ?: file.lastPathSegment ?: "file", intent.type)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ download ->
                hideLoading()
                // An error while opening is reported and the screen stays open; only a successful
                // open finishes it.
                runCatching { downloads.openFile(download) }.onFailure(errorHandler::handleActionError).onSuccess { finish() }
            }, errorHandler::handleActionError)
            .ownedBy(destroyer)
    }

    class IntentBuilder(file: Uri, name: String? = null, mimeType: String? = null) : ActivityIntentBuilder(AttachmentActivity::class.java) {
        init {
            intent.setDataAndType(file, mimeType).putExtra(EXTRA_NAME, name)
        }
    }

    private companion object {
        const val EXTRA_NAME = "name"
    }
}
