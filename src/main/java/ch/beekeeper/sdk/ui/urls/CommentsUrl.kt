package ch.beekeeper.sdk.ui.urls

class CommentsUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {
    companion object {
        val PATH_EXPRESSIONS = listOf("/posts/<post_id>/comments", "/streams/<stream_id>/posts/<post_id>/comments")
    }
}
