package ch.beekeeper.sdk.ui.urls

class DashboardUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {
    companion object {
        val PATH_EXPRESSIONS = listOf("/dashboard", "/dashboards/<dashboard_id>")
    }
}
