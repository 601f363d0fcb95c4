package ch.beekeeper.sdk.ui.urls

class CommentUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {
    companion object {
        val PATH_EXPRESSIONS = listOf("/posts/<post_id>/comments/<comment_id>", "/streams/<stream_id>/posts/<post_id>/comments/<comment_id>")
    }
}
