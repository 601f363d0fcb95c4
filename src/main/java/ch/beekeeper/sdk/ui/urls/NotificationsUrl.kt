package ch.beekeeper.sdk.ui.urls

class NotificationsUrl(matchResult: MatchResult) : MatchedUrl(matchResult)
