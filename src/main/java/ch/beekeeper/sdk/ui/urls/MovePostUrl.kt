package ch.beekeeper.sdk.ui.urls

class MovePostUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {
    companion object {
        val PATH_EXPRESSIONS = listOf("/posts/<post_id>/move")
    }
}
