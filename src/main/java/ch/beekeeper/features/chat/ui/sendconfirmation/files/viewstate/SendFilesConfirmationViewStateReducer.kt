/*
 * Merges each partial update into the current view state and returns a new snapshot. Each partial
 * type maps to exactly one field, so an update replaces only its own piece and keeps every other
 * piece as it was.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.files.viewstate

import ch.beekeeper.sdk.ui.viewmodels.ViewStateReducer

/**
 * The object keeps no state, so each result depends only on the given state and partial.
 */
internal object SendFilesConfirmationViewStateReducer : ViewStateReducer<SendFilesConfirmationViewState, PartialSendFilesConfirmationViewState> {
    /**
     * The when has no else branch, so it compiles only while it covers every subtype. A new
     * partial type needs its own branch here. A SendButton update sets the private field, and the
     * exposed sendButtonState still applies the error-label override.
     */
    override fun reduce(
        state: SendFilesConfirmationViewState,
        partialState: PartialSendFilesConfirmationViewState,
    ): SendFilesConfirmationViewState = when (partialState) {
        is PartialSendFilesConfirmationViewState.Toolbar -> state.copy(toolbar = partialState)
        is PartialSendFilesConfirmationViewState.SendButton -> state.copy(sendButtonStateFromSendFilesState = partialState)
        is PartialSendFilesConfirmationViewState.FilePreviews -> state.copy(filePreviews = partialState)
        is PartialSendFilesConfirmationViewState.FileListErrorLabel -> state.copy(fileListErrorLabel = partialState)
        is PartialSendFilesConfirmationViewState.MessageErrorLabel -> state.copy(messageErrorLabel = partialState)
        is PartialSendFilesConfirmationViewState.MessageBarViewState -> state.copy(messageBarViewState = partialState)
        is PartialSendFilesConfirmationViewState.Replying -> state.copy(replying = partialState)
        is PartialSendFilesConfirmationViewState.MentionsSuggestions -> state.copy(mentionsSuggestions = partialState)
    }
}
