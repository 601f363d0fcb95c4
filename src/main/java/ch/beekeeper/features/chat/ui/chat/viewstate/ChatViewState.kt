/*
 * Holds the whole chat screen as one immutable value and folds each PartialChatViewState into it
 * with copy, so every section the partial does not name keeps its previous value. Most sections
 * store the partial object itself. PageLoading, SendButton, MessageBar, RtfComposerVisible and
 * CustomKeyboardPrompt are unwrapped to their data, and MessagesLoading is split into separate top
 * and bottom flags. A new partial type needs a new branch in reduce, because a when used as an
 * expression over a sealed class must be exhaustive.
 */
package ch.beekeeper.features.chat.ui.chat.viewstate

import ch.beekeeper.features.chat.ui.chat.models.MessageBarState
import ch.beekeeper.features.chat.ui.chat.models.SendButtonState
import ch.beekeeper.sdk.ui.viewmodels.ViewStateReducer

/**
 * What the chat screen shows, one section per [PartialChatViewState].
 */
data class ChatViewState(
    val pageLoading: Boolean,
    val messagesLoadingTop: Boolean,
    val messagesLoadingBottom: Boolean,
    val toolbar: PartialChatViewState.Toolbar,
    val actionLoading: PartialChatViewState.ActionLoading,
    val messages: PartialChatViewState.Messages,
    val voiceMessagePlaybackState: PartialChatViewState.VoiceMessagePlaybackState,
    val sendButtonState: SendButtonState,
    val messageBarState: MessageBarState,
    val rtfComposerVisible: Boolean,
    val selectedInputOptionIndex: PartialChatViewState.SelectedInputOptionIndex,
    val customKeyboardPrompt: String?,
    val chatProgressBar: PartialChatViewState.ChatProgressBar,
    val attachmentPickerOptions: PartialChatViewState.AttachmentPickerOptions,
    val replying: PartialChatViewState.Replying,
    val contextMenuDialog: PartialChatViewState.ContextMenuDialog,
    val jumpToBottomButtonVisible: PartialChatViewState.JumpToBottomButtonVisible,
    val jumpToBottomButtonBadgeVisible: PartialChatViewState.JumpToBottomButtonBadgeVisible,
    val floatingDate: PartialChatViewState.FloatingDate,
    val errorState: PartialChatViewState.ErrorState,
    val mentionsSuggestions: PartialChatViewState.MentionsSuggestions,
)

/**
 * Each partial state replaces only its own section.
 */
object ChatViewStateReducer : ViewStateReducer<ChatViewState, PartialChatViewState> {
    /**
     * Each branch returns a new state and leaves the old one untouched. For example, reducing
     * MessagesLoading(top = true, bottom = false) sets messagesLoadingTop to true and
     * messagesLoadingBottom to false, while toolbar, messages and the rest stay the same
     * references. Applying the same partial twice gives an equal state, so a repeated emission
     * leaves the result unchanged. A partial carrying null, such as ErrorState(null) or
     * Replying(null), is stored as it is and clears only that section's value.
     */
    override fun reduce(state: ChatViewState, partialState: PartialChatViewState): ChatViewState = when (partialState) {
        is PartialChatViewState.PageLoading -> state.copy(pageLoading = partialState.data)
        is PartialChatViewState.MessagesLoading -> state.copy(messagesLoadingTop = partialState.top, messagesLoadingBottom = partialState.bottom)
        is PartialChatViewState.Toolbar -> state.copy(toolbar = partialState)
        is PartialChatViewState.ActionLoading -> state.copy(actionLoading = partialState)
        is PartialChatViewState.Messages -> state.copy(messages = partialState)
        is PartialChatViewState.VoiceMessagePlaybackState -> state.copy(voiceMessagePlaybackState = partialState)
        is PartialChatViewState.SendButton -> state.copy(sendButtonState = partialState.data)
        is PartialChatViewState.MessageBar -> state.copy(messageBarState = partialState.data)
        is PartialChatViewState.RtfComposerVisible -> state.copy(rtfComposerVisible = partialState.data)
        is PartialChatViewState.SelectedInputOptionIndex -> state.copy(selectedInputOptionIndex = partialState)
        is PartialChatViewState.CustomKeyboardPrompt -> state.copy(customKeyboardPrompt = partialState.data)
        is PartialChatViewState.ChatProgressBar -> state.copy(chatProgressBar = partialState)
        is PartialChatViewState.AttachmentPickerOptions -> state.copy(attachmentPickerOptions = partialState)
        is PartialChatViewState.Replying -> state.copy(replying = partialState)
        is PartialChatViewState.ContextMenuDialog -> state.copy(contextMenuDialog = partialState)
        is PartialChatViewState.JumpToBottomButtonVisible -> state.copy(jumpToBottomButtonVisible = partialState)
        is PartialChatViewState.JumpToBottomButtonBadgeVisible -> state.copy(jumpToBottomButtonBadgeVisible = partialState)
        is PartialChatViewState.FloatingDate -> state.copy(floatingDate = partialState)
        is PartialChatViewState.ErrorState -> state.copy(errorState = partialState)
        is PartialChatViewState.MentionsSuggestions -> state.copy(mentionsSuggestions = partialState)
    }
}
