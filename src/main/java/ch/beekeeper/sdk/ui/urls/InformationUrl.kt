package ch.beekeeper.sdk.ui.urls

class InformationUrl(matchResult: MatchResult) : MatchedUrl(matchResult)
