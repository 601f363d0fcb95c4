package ch.beekeeper.sdk.ui.urls

import android.content.Context
import android.content.Intent
import ch.beekeeper.sdk.core.domains.streams.posts.PostQueries
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.PostEditorActivity
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent

/**
 * A stored post opens in the post editor, in its stream; none where the post is not stored.
 */
class EditPostUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {

    override fun intent(context: Context): Intent? {
        val postId = matchResult.params.getValue("post_id").toIntOrNull() ?: return null
        val streamId = context.provideUIComponent().realmFactory().createInstance().use { realm ->
            PostQueries.getPostById(realm, postId).findFirst()?.streamId
        } ?: return null
        return PostEditorActivity.IntentBuilder(streamId, postId).build(context)
    }

    companion object {
        val PATH_EXPRESSIONS = listOf("/posts/<post_id>/edit")
    }
}
