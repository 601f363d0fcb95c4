/*
 * Sealed set of updates for the send-photos screen, each carrying only the values for its own
 * part. This lets the preview and strip outputs of the photo use cases each fill a single update.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate

import android.net.Uri
import ch.beekeeper.features.chat.ui.chat.models.MessageBarState
import ch.beekeeper.features.chat.ui.chat.models.RepliedMessage
import ch.beekeeper.features.chat.ui.chat.models.SendButtonState
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.models.PhotoPreviewData
import ch.beekeeper.sdk.core.domains.shared.dto.Suggestion
import ch.beekeeper.sdk.ui.utils.localization.Localizable

/**
 * One section of [SendPhotoConfirmationViewState] each.
 */
sealed class PartialSendPhotoConfirmationViewState {
    data class Toolbar(val title: Localizable?) : PartialSendPhotoConfirmationViewState()
    data class SendButton(val data: SendButtonState) : PartialSendPhotoConfirmationViewState()
    data class RemovePhotoButton(val visible: Boolean) : PartialSendPhotoConfirmationViewState()
    /**
     * Matches photoListErrorLabel of the photo-list use case's output, which is null when no file
     * was too big.
     */
    data class PhotoListErrorState(val error: Localizable?) : PartialSendPhotoConfirmationViewState()
    /**
     * Holds the same three values as the active-preview use case's output.
     */
    data class ActivePreview(val uri: Uri?, val isLoading: Boolean, val error: Localizable?) :
        PartialSendPhotoConfirmationViewState()
    /**
     * visible and data line up with photoListVisible and photoList of the photo-list use case's
     * output.
     */
    data class PhotoPreviews(val visible: Boolean, val data: List<PhotoPreviewData>) :
        PartialSendPhotoConfirmationViewState()
    data class MessageErrorState(val error: Localizable?) : PartialSendPhotoConfirmationViewState()
    data class MessageBarViewState(val data: MessageBarState) : PartialSendPhotoConfirmationViewState()
    data class Replying(val value: RepliedMessage?) : PartialSendPhotoConfirmationViewState()
    data class MentionsSuggestions(
        val list: List<Suggestion>,
        val isLoadingItems: Boolean,
        val isLoadingMoreItems: Boolean,
    ) : PartialSendPhotoConfirmationViewState()
}
