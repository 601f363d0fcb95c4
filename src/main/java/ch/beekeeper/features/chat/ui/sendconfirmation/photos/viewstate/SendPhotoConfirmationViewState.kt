/*
 * Holds the whole state of the screen where photos are confirmed before sending. It has one field
 * per partial-state piece, and the reducer replaces each piece whole. The send button's effective
 * state is derived from three pieces: the stored send-button piece and the two error pieces.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate

import ch.beekeeper.features.chat.ui.chat.models.SendButtonState
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.ActivePreview
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.MentionsSuggestions
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.MessageBarViewState
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.MessageErrorState
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.PhotoListErrorState
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.PhotoPreviews
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.RemovePhotoButton
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.Replying
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.SendButton
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.Toolbar

/**
 * The raw send-button piece is private, so readers must go through the gated sendButtonState. As a
 * constructor property it is still a parameter of copy, which is how the reducer replaces it.
 */
data class SendPhotoConfirmationViewState(
    val toolbar: Toolbar,
    private val sendButtonFromSendPhotoState: SendButton,
    val removePhotoButton: RemovePhotoButton,
    val photoListErrorState: PhotoListErrorState,
    val activePreview: ActivePreview,
    val photoPreviews: PhotoPreviews,
    val messageErrorState: MessageErrorState,
    val messageBarViewState: MessageBarViewState,
    val replying: Replying,
    val mentionsSuggestions: MentionsSuggestions,
) {

    // Sending is disabled while the photo list or the message shows an error.
    val sendButtonState: SendButtonState
        get() = when {
            // This value is computed on each read, not stored, so an error added by any copy takes
            // effect without touching the send-button piece. For example, with a non-null
            // messageErrorState.error the result is SEND_DISABLED, whatever the stored piece's
            // data is.
            photoListErrorState.error != null || messageErrorState.error != null -> SendButtonState.SEND_DISABLED
            else -> sendButtonFromSendPhotoState.data
        }
}
