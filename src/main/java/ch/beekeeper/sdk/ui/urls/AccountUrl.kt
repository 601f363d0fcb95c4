package ch.beekeeper.sdk.ui.urls

class AccountUrl(matchResult: MatchResult) : MatchedUrl(matchResult)
