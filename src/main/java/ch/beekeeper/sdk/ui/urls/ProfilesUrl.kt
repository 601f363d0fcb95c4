package ch.beekeeper.sdk.ui.urls

class ProfilesUrl(matchResult: MatchResult) : MatchedUrl(matchResult)
