package ch.beekeeper.sdk.ui.urls

import android.content.Context
import android.content.Intent
import android.net.Uri
import ch.beekeeper.sdk.core.domains.streams.posts.PostQueries
import ch.beekeeper.sdk.ui.activities.AttachmentActivity
import ch.beekeeper.sdk.ui.activities.ImagesActivity
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent

/**
 * An attachment of a stored post: an image opens in the images viewer among the post's images, a
 * file is downloaded and opened; none where the post or the attachment is not stored.
 */
class AttachmentUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {

    override fun intent(context: Context): Intent? {
        val postId = matchResult.params.getValue("post_id").toIntOrNull() ?: return null
        val attachmentId = matchResult.params.getValue("attachment_id").toIntOrNull() ?: return null
        return context.provideUIComponent().realmFactory().createInstance().use { realm ->
            val post = PostQueries.getPostById(realm, postId).findFirst() ?: return null
            val media = post.media.orEmpty()
            val medium = media.firstOrNull { it.id == attachmentId }
            val file = post.files.firstOrNull { it.id == attachmentId }
            when {
                medium != null -> ImagesActivity.IntentBuilder()
                    .images(media, context.resources.displayMetrics.widthPixels)
                    .selected(medium)
                    .build(context)
                file != null -> AttachmentActivity.IntentBuilder(Uri.parse(file.url), file.name, file.mediaType).build(context)
                else -> null
            }
        }
    }

    companion object {
        val PATH_EXPRESSIONS = listOf("/posts/<post_id>/attachments/<attachment_id>")
    }
}
