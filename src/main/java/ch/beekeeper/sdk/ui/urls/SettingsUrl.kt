package ch.beekeeper.sdk.ui.urls

class SettingsUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {
    companion object {
        val PATH_EXPRESSIONS = listOf("/settings", "/settings/*")
    }
}
