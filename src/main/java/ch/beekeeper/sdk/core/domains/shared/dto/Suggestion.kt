package ch.beekeeper.sdk.core.domains.shared.dto

/**
 * A completion that the server suggests for what the user is typing, such as a stream's label.
 */
class Suggestion(val text: String = "")
