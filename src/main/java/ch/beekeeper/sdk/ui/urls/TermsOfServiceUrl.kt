package ch.beekeeper.sdk.ui.urls

class TermsOfServiceUrl(matchResult: MatchResult) : MatchedUrl(matchResult)
