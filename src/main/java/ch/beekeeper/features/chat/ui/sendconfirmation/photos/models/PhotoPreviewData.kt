package ch.beekeeper.features.chat.ui.sendconfirmation.photos.models

import android.net.Uri

/**
 * A picked photo in the strip of the send-photos screen; [fileUploadId] is set once its upload
 * began, and the selected one is shown large.
 */
data class PhotoPreviewData(
    val uri: Uri,
    val fileUploadId: String? = null,
    val isSelected: Boolean = false,
)
