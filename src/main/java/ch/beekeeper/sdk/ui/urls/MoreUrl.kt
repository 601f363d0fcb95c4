package ch.beekeeper.sdk.ui.urls

class MoreUrl(matchResult: MatchResult) : MatchedUrl(matchResult)
