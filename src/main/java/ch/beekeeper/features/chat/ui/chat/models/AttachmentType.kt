package ch.beekeeper.features.chat.ui.chat.models

/**
 * An option of the attachment sheet: a picker to open, or the formatting bar.
 */
sealed class AttachmentType {
    object Camera : AttachmentType()
    object ImageGallery : AttachmentType()
    object File : AttachmentType()
    object Format : AttachmentType()
}
