/*
 * Fairplay links are recognised, but intent keeps the base class's null.
 */
package ch.beekeeper.sdk.ui.urls

class FairplayUrl(matchResult: MatchResult) : MatchedUrl(matchResult)
