package ch.beekeeper.sdk.ui.urls

class DeletePostUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {
    companion object {
        val PATH_EXPRESSIONS = listOf("/posts/<post_id>/delete")
    }
}
