package ch.beekeeper.sdk.core.domains.shared.dto

/**
 * A completion for what the user is typing, such as a stream's label, or a user to mention (by
 * [userId], shown as [text]).
 */
class Suggestion(val text: String = "", val userId: String = "")
