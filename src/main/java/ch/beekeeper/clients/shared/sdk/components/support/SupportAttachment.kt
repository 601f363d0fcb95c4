/*
 * A support attachment, given as a display filename plus the path of its file.
 */
package ch.beekeeper.clients.shared.sdk.components.support

data class SupportAttachment(
    val filename: String,
    val filePath: String,
)
