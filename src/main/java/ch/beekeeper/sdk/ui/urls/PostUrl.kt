package ch.beekeeper.sdk.ui.urls

class PostUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {
    companion object {
        val PATH_EXPRESSIONS = listOf("/posts/<post_id>", "/streams/<stream_id>/posts/<post_id>")
    }
}
