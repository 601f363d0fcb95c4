package ch.beekeeper.sdk.ui.urls

class ArtifactsUrl(matchResult: MatchResult) : MatchedUrl(matchResult)
