package ch.beekeeper.sdk.ui.urls

class UrlPromptUrl(matchResult: MatchResult) : MatchedUrl(matchResult)
