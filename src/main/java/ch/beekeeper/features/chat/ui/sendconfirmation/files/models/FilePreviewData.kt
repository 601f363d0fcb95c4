package ch.beekeeper.features.chat.ui.sendconfirmation.files.models

import android.net.Uri

/**
 * A picked file in the list of the send-files screen; [fileUploadId] is set once its upload began.
 */
data class FilePreviewData(
    val uri: Uri,
    val name: String,
    val fileUploadId: String? = null,
)
