package ch.beekeeper.sdk.ui.urls

class EditPostUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {
    companion object {
        val PATH_EXPRESSIONS = listOf("/posts/<post_id>/edit")
    }
}
