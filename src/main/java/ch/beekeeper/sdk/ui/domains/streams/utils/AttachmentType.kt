/*
 * Maps each attachment kind to a factory for its view: a caller picks a constant and calls
 * createView, which returns a view typed to that kind's model. Only LINK passes the Glide request
 * manager on, and neither kind reads isOnLinkColor.
 */
package ch.beekeeper.sdk.ui.domains.streams.utils

import android.content.Context
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileAttachmentRealmModel
import ch.beekeeper.sdk.core.domains.shared.dbmodels.LinkRealmModel
import ch.beekeeper.sdk.ui.customviews.AttachmentView
import ch.beekeeper.sdk.ui.customviews.FileAttachmentView
import ch.beekeeper.sdk.ui.customviews.LinkView
import com.bumptech.glide.RequestManager

enum class AttachmentType {
    FILE {
        override fun createView(context: Context, glide: RequestManager, isOnLinkColor: Boolean): AttachmentView<FileAttachmentRealmModel> {
            return FileAttachmentView(context)
        }
    },
    LINK {
        override fun createView(context: Context, glide: RequestManager, isOnLinkColor: Boolean): AttachmentView<LinkRealmModel> {
            return LinkView(context, glide)
        }
    };

    /**
     * Defaults isOnLinkColor to false, so callers may pass only the context and glide.
     */
    abstract fun createView(context: Context, glide: RequestManager, isOnLinkColor: Boolean = false): AttachmentView<*>
}
