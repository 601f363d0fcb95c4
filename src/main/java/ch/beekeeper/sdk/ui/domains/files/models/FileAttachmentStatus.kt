/*
 * Lists the states a file attachment can be in; only Downloading carries data, its download
 * progress as a percentage.
 */
package ch.beekeeper.sdk.ui.domains.files.models

internal sealed interface FileAttachmentStatus {

    object Initial : FileAttachmentStatus

    data class Downloading(val percentage: Int) : FileAttachmentStatus

    object Downloaded : FileAttachmentStatus

    object Locked : FileAttachmentStatus

    object Failed : FileAttachmentStatus

    object Disabled : FileAttachmentStatus
}
