package ch.beekeeper.sdk.ui.urls

class SupportUrl(matchResult: MatchResult) : MatchedUrl(matchResult)
