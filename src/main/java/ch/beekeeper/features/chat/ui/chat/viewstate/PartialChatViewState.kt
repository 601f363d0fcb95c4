/*
 * Lists every update the chat screen's state accepts, as a sealed hierarchy so that
 * ChatViewStateReducer can match each one exhaustively. Each subtype carries the new value for its
 * own section. Nullable fields such as ErrorState.error, Replying.repliedMessage and
 * ContextMenuDialog.config let one type both set and clear a section.
 */
package ch.beekeeper.features.chat.ui.chat.viewstate

import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.ui.chat.models.AttachmentType
import ch.beekeeper.features.chat.ui.chat.models.MessageBarState
import ch.beekeeper.features.chat.ui.chat.models.MessageListItem
import ch.beekeeper.features.chat.ui.chat.models.RepliedMessage
import ch.beekeeper.features.chat.ui.chat.models.SendButtonState
import ch.beekeeper.sdk.core.domains.shared.dto.Suggestion
import ch.beekeeper.sdk.ui.dialogs.configs.DialogConfig
import ch.beekeeper.sdk.ui.utils.localization.Localizable

/**
 * One section of [ChatViewState] each.
 */
sealed class PartialChatViewState {
    data class PageLoading(val data: Boolean) : PartialChatViewState()
    /**
     * Both flags travel together, so changing one side means restating the other.
     */
    data class MessagesLoading(val top: Boolean, val bottom: Boolean) : PartialChatViewState()
    data class Toolbar(val title: Localizable?, val subtitle: Localizable?, val avatar: ChatAvatar) : PartialChatViewState() {
        /**
         * The toolbar picture is an image URL, optionally grayed out, or one of the Disabled and
         * None markers, which carry no data.
         */
        sealed class ChatAvatar {
            data class Avatar(val url: String, val grayedOut: Boolean = false) : ChatAvatar()
            object Disabled : ChatAvatar()
            object None : ChatAvatar()
        }
    }
    data class ActionLoading(val data: Boolean) : PartialChatViewState()
    data class Messages(val data: List<MessageListItem>) : PartialChatViewState()
    /**
     * progress defaults to 0 when left out, so a partial built without it resets the shown
     * progress.
     */
    data class VoiceMessagePlaybackState(val messageId: MessageId?, val isPlaying: Boolean, val progress: Float = 0f) : PartialChatViewState()
    data class SendButton(val data: SendButtonState) : PartialChatViewState()
    data class MessageBar(val data: MessageBarState) : PartialChatViewState()
    data class RtfComposerVisible(val data: Boolean) : PartialChatViewState()
    data class SelectedInputOptionIndex(val data: Int?) : PartialChatViewState()
    data class CustomKeyboardPrompt(val data: String?) : PartialChatViewState()
    data class ChatProgressBar(val percentage: Int?) : PartialChatViewState()
    /**
     * The reducer replaces the options and their visibility at once, so a partial that only hides
     * the picker must still carry the list.
     */
    data class AttachmentPickerOptions(val data: List<AttachmentType>, val visible: Boolean) : PartialChatViewState()
    data class Replying(val repliedMessage: RepliedMessage?) : PartialChatViewState()
    data class ContextMenuDialog(val config: DialogConfig?) : PartialChatViewState()
    data class JumpToBottomButtonVisible(val data: Boolean) : PartialChatViewState()
    data class JumpToBottomButtonBadgeVisible(val data: Boolean) : PartialChatViewState()
    data class FloatingDate(val data: Localizable) : PartialChatViewState()
    data class ErrorState(val error: Localizable?) : PartialChatViewState()
    /**
     * The list and both loading flags replace the previous ones together, so a partial sent after
     * loading more items must hold the full accumulated list.
     */
    data class MentionsSuggestions(
        val suggestions: List<Suggestion>,
        val isLoadingItems: Boolean,
        val isLoadingMoreItems: Boolean,
    ) : PartialChatViewState()
}
