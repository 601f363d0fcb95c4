package ch.beekeeper.sdk.ui.urls

class HomeUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {
    companion object {
        val PATH_EXPRESSIONS = listOf("/", "/home")
    }
}
