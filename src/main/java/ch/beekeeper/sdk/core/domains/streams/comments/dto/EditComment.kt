package ch.beekeeper.sdk.core.domains.streams.comments.dto

/**
 * The new text of a comment that its author edits.
 */
data class EditComment(val text: String)
