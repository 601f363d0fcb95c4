package ch.beekeeper.sdk.core.analytics.domains

import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import javax.inject.Inject
import ly.iterative.itly.Itly
import ly.iterative.itly.PostCreated

/**
 * Post and comment events. The callers pass the body length, which they count on the displayed
 * text; every other figure is read from the post.
 */
class StreamsAnalytics @Inject constructor() {

    fun trackCommentEdited(postId: Int, bodyLength: Int, mentionCount: Int) =
        Itly.commentEdited(bodyLength = bodyLength, mentionCount = mentionCount, postId = postId)

    /**
     * The post editor cannot schedule a post, so a created post is never a scheduled one.
     */
    fun trackPostCreated(post: PostRealmModel, bodyLength: Int) = Itly.postCreated(
        bodyLength = bodyLength,
        editorType = if (post.isHtml) PostCreated.EditorType.RICH else PostCreated.EditorType.PLAIN,
        fileCount = post.files.size,
        hasPoll = !post.options.isNullOrEmpty(),
        imageCount = post.imageCount(),
        locked = post.locked,
        mentionCount = post.mentionDetails.size,
        pinned = post.isSticky,
        postFormattingType = formattingType(post),
        scheduled = false,
        titleLength = post.titleLength(),
        usedFormats = usedFormats(post),
        videoCount = post.videoCount(),
        postId = post.id,
    )

    fun trackPostEdited(post: PostRealmModel, bodyLength: Int) = Itly.postEdited(
        bodyLength = bodyLength,
        fileCount = post.files.size,
        hasPoll = !post.options.isNullOrEmpty(),
        imageCount = post.imageCount(),
        locked = post.locked,
        mentionCount = post.mentionDetails.size,
        pinned = post.isSticky,
        postFormattingType = formattingType(post),
        titleLength = post.titleLength(),
        usedFormats = usedFormats(post),
        videoCount = post.videoCount(),
        postId = post.id,
    )

    fun trackPostAddedToFavorites(post: PostRealmModel, bodyLength: Int) = track(post, bodyLength, Itly::postAddedToFavorites)
    fun trackPostRemoveFromFavorites(post: PostRealmModel, bodyLength: Int) = track(post, bodyLength, Itly::postRemovedFromFavorites)
    fun trackPostCommentingDisabled(post: PostRealmModel, bodyLength: Int) = track(post, bodyLength, Itly::postCommentingDisabled)
    fun trackPostCommentingEnabled(post: PostRealmModel, bodyLength: Int) = track(post, bodyLength, Itly::postCommentingEnabled)
    fun trackPostMoved(post: PostRealmModel, bodyLength: Int) = track(post, bodyLength, Itly::postMoved)
    fun trackPostDeleted(post: PostRealmModel, bodyLength: Int) = track(post, bodyLength, Itly::postDeleted)
    fun trackPostPinned(post: PostRealmModel, bodyLength: Int) = track(post, bodyLength, Itly::postPinned)
    fun trackPostUnpinned(post: PostRealmModel, bodyLength: Int) = track(post, bodyLength, Itly::postUnpinned)
    fun trackPostReported(post: PostRealmModel, bodyLength: Int) = track(post, bodyLength, Itly::postReported)
    fun trackPostSubscribed(post: PostRealmModel, bodyLength: Int) = track(post, bodyLength, Itly::postSubscribed)
    fun trackPostUnsubscribed(post: PostRealmModel, bodyLength: Int) = track(post, bodyLength, Itly::postUnsubscribed)
    fun trackPostURLCopied(post: PostRealmModel, bodyLength: Int) = track(post, bodyLength, Itly::postUrlCopied)

    fun trackStreamPickerOpened() = Itly.streamPickerOpened()
    fun trackStreamSelectedInStreamPicker() = Itly.streamSelectedInStreamPicker()
    fun trackStreamPickerClosed() = Itly.streamPickerClosed()

    companion object {
        /**
         * The events that describe a post by the same figures. Each takes its own
         * PostFormattingType, which the helper's type gives.
         */
        private inline fun <reified T : Enum<T>> track(
            post: PostRealmModel,
            bodyLength: Int,
            helper: (Int, Int, Boolean, Int, Boolean, Int, Boolean, T, Int, Int, Int?) -> Unit,
        ) = helper(
            bodyLength, post.files.size, !post.options.isNullOrEmpty(), post.imageCount(), post.locked,
            post.mentionDetails.size, post.isSticky, formattingType(post), post.titleLength(), post.videoCount(), post.id,
        )

        /**
         * The HTML tags of a rich post and the tracking plan's name of the format each one gives.
         */
        private val FORMATS = mapOf(
            "b" to "bold", "strong" to "bold", "i" to "italics", "em" to "italics", "u" to "underline",
            "s" to "strikethrough", "strike" to "strikethrough", "del" to "strikethrough",
            "a" to "hyperlink", "ul" to "bulleted list", "ol" to "numbered list",
        )
        private val OPENING_TAG = Regex("<([a-zA-Z]+)[\\s>/]")

        /**
         * Every event declares its own PostFormattingType with the same two constants, so the
         * expected type picks the enum.
         */
        private inline fun <reified T : Enum<T>> formattingType(post: PostRealmModel): T =
            enumValueOf(if (post.isHtml) "RICH" else "PLAIN")

        /**
         * Each format is named once, in the order it first appears; a plain post has none.
         */
        private fun usedFormats(post: PostRealmModel): Array<String> =
            if (!post.isHtml) emptyArray() else OPENING_TAG.findAll(post.text.orEmpty())
                .mapNotNull { FORMATS[it.groupValues[1].lowercase()] }.distinct().toList().toTypedArray()

        /**
         * A post's media are its images and videos: whatever is not a video counts as an image.
         */
        private fun PostRealmModel.videoCount() = media.orEmpty().count { it.mediaType.orEmpty().startsWith("video/") }

        private fun PostRealmModel.imageCount() = media.orEmpty().size - videoCount()

        private fun PostRealmModel.titleLength() = title.orEmpty().length
    }
}
