package ch.beekeeper.sdk.ui.urls

class StreamsUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {
    companion object {
        val PATH_EXPRESSIONS = listOf("/streams")
    }
}
