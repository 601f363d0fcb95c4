package ch.beekeeper.sdk.ui.urls

class ProfileUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {
    companion object {
        val PATH_EXPRESSIONS = listOf("/profiles/<user_id>")
    }
}
