package ch.beekeeper.sdk.ui.urls

class InviteUserUrl(matchResult: MatchResult) : MatchedUrl(matchResult)
