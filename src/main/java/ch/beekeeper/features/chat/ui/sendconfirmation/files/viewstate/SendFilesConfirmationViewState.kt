/*
 * Keeps the whole screen state as one immutable snapshot, with each field holding one
 * PartialSendFilesConfirmationViewState piece. The reducer swaps in one piece at a time through
 * copy, and the UI reads sendButtonState, which is worked out from three of those pieces rather
 * than stored.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.files.viewstate

import ch.beekeeper.features.chat.ui.chat.models.SendButtonState

internal data class SendFilesConfirmationViewState(
    val toolbar: PartialSendFilesConfirmationViewState.Toolbar,
    private val sendButtonStateFromSendFilesState: PartialSendFilesConfirmationViewState.SendButton,
    val filePreviews: PartialSendFilesConfirmationViewState.FilePreviews,
    val fileListErrorLabel: PartialSendFilesConfirmationViewState.FileListErrorLabel,
    val messageErrorLabel: PartialSendFilesConfirmationViewState.MessageErrorLabel,
    val messageBarViewState: PartialSendFilesConfirmationViewState.MessageBarViewState,
    val replying: PartialSendFilesConfirmationViewState.Replying,
    val mentionsSuggestions: PartialSendFilesConfirmationViewState.MentionsSuggestions,
) {
    // Sending is disabled while any error label is shown.
    val sendButtonState: SendButtonState
        get() = if (fileListErrorLabel.labelText == null && messageErrorLabel.labelText == null) {
            // When both label texts are null, the stored send-button piece decides, and an enabled
            // state passes through unchanged.
            sendButtonStateFromSendFilesState.sendButtonState
        } else {
            // Non-null text in either label forces this, whatever the stored piece holds.
            SendButtonState.SEND_DISABLED
        }
}
