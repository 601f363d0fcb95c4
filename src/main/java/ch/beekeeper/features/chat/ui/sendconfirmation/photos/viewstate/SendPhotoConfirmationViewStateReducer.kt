/*
 * Folds each incoming partial update into the current screen state and returns a new immutable
 * state. The concrete subtype of the partial value selects the one field it belongs to, and copy
 * swaps only that field. The view state's derived send-button state is then recomputed from the
 * new fields when it is read.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate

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
import ch.beekeeper.sdk.ui.viewmodels.ViewStateReducer

/**
 * A stateless object, so a single instance serves every caller and keeps nothing between
 * reductions.
 */
object SendPhotoConfirmationViewStateReducer :
    ViewStateReducer<SendPhotoConfirmationViewState, PartialSendPhotoConfirmationViewState> {

    /**
     * The input state is never changed; the result keeps the same references for every field that
     * was not replaced.
     */
    override fun reduce(
        state: SendPhotoConfirmationViewState,
        partialState: PartialSendPhotoConfirmationViewState,
    ): SendPhotoConfirmationViewState {
        // With no else branch, this expression compiles only because the listed subtypes cover
        // every partial type, so a new subtype needs both a branch here and a matching field. For
        // example, a SendButton partial replaces only sendButtonFromSendPhotoState, and
        // sendButtonState still reads SEND_DISABLED if an error is set.
        return when (partialState) {
            is Toolbar -> state.copy(toolbar = partialState)
            is SendButton -> state.copy(sendButtonFromSendPhotoState = partialState)
            is RemovePhotoButton -> state.copy(removePhotoButton = partialState)
            is PhotoListErrorState -> state.copy(photoListErrorState = partialState)
            is ActivePreview -> state.copy(activePreview = partialState)
            is PhotoPreviews -> state.copy(photoPreviews = partialState)
            is MessageErrorState -> state.copy(messageErrorState = partialState)
            is MessageBarViewState -> state.copy(messageBarViewState = partialState)
            is Replying -> state.copy(replying = partialState)
            is MentionsSuggestions -> state.copy(mentionsSuggestions = partialState)
        }
    }
}
