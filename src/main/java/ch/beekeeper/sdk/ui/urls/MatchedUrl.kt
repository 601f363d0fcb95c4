package ch.beekeeper.sdk.ui.urls

/**
 * A tenant link that the app knows, as built by the factory of the route it matched.
 */
abstract class MatchedUrl(val matchResult: MatchResult)
