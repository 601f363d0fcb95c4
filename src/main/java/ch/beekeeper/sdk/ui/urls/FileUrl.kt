package ch.beekeeper.sdk.ui.urls

import android.content.Context
import android.content.Intent
import ch.beekeeper.sdk.core.utils.FileUtils
import ch.beekeeper.sdk.ui.activities.AttachmentActivity
import ch.beekeeper.sdk.ui.activities.ImagesActivity

/**
 * A file of the tenant: an image opens in the images viewer, any other file is downloaded and opened.
 */
class FileUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {

    override fun intent(context: Context): Intent {
        val file = matchResult.uri
        val mimeType = FileUtils.getMimeTypeFromUrl(file)
        return if (mimeType?.startsWith("image/") == true) ImagesActivity.IntentBuilder().image(file).build(context)
        else AttachmentActivity.IntentBuilder(file, mimeType = mimeType).build(context)
    }
}
