/*
 * Post links, with or without a stream prefix, open the post screen by id. The stream id is
 * ignored, and a post id that isn't an integer yields no intent.
 */
package ch.beekeeper.sdk.ui.urls

import android.content.Context
import android.content.Intent
import ch.beekeeper.sdk.ui.activities.StreamPostActivity

class PostUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {

    override fun intent(context: Context): Intent? {
        val postId = matchResult.params.getValue("post_id").toIntOrNull() ?: return null
        return StreamPostActivity.IntentBuilder().postId(postId).build(context)
    }

    companion object {
        val PATH_EXPRESSIONS = listOf("/posts/<post_id>", "/streams/<stream_id>/posts/<post_id>")
    }
}
