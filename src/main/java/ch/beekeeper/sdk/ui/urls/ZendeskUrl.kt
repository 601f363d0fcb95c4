package ch.beekeeper.sdk.ui.urls

class ZendeskUrl(matchResult: MatchResult) : MatchedUrl(matchResult)
