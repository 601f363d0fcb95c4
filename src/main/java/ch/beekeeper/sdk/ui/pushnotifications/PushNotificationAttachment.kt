package ch.beekeeper.sdk.ui.pushnotifications

import android.net.Uri
import ch.beekeeper.sdk.core.utils.extensions.toUri
import com.google.gson.annotations.SerializedName

/**
 * A file attached to the item that a push notification is about.
 */
data class PushNotificationAttachment(
    val url: String? = null,
    @SerializedName("mime_type")
    val mimeType: String? = null
) {
    val uri: Uri? get() = url?.toUri()

    fun isImage(): Boolean = mimeType?.startsWith("image/") == true
}
