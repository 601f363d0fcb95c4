package ch.beekeeper.sdk.ui.urls

class FileUrl(matchResult: MatchResult) : MatchedUrl(matchResult)
