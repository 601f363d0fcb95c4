package ch.beekeeper.sdk.ui.urls

class InternalExternalUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {
    companion object {
        val PATH_EXPRESSIONS = listOf("/internal-external/*")
    }
}
