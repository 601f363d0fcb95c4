package ch.beekeeper.sdk.ui.customviews

import android.content.Context
import android.widget.LinearLayout

/**
 * A view that shows one attachment of a post, a file or a link, as built by AttachmentType.
 */
abstract class AttachmentView<T>(context: Context) : LinearLayout(context) {
    abstract fun setAttachment(attachment: T)
}
