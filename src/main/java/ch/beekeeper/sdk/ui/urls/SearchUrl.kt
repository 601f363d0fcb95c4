/*
 * Search links match /search but open no screen, since intent stays null.
 */
package ch.beekeeper.sdk.ui.urls

class SearchUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {
    companion object {
        val PATH_EXPRESSIONS = listOf("/search")
    }
}
