package ch.beekeeper.features.chat.ui.chat.models

/**
 * What the message bar of a chat offers: the full composer, a keyboard of answers set by the chat,
 * a spinner while the chat waits for an answer, or the player of a recorded voice message that
 * waits to be sent or discarded.
 */
sealed class MessageBarState {
    data class FullWithFormatting(val hyperlinkState: HyperlinkState = HyperlinkState.Hidden) : MessageBarState()
    data class CustomKeyboard(val options: List<String>) : MessageBarState()
    object LoadingSpinner : MessageBarState()
    data class VoiceRecording(val isPlaying: Boolean = false, val progress: Float = 0f) : MessageBarState()
}
