package ch.beekeeper.sdk.ui.urls

class PrivacyPolicyUrl(matchResult: MatchResult) : MatchedUrl(matchResult)
