package ch.beekeeper.features.chat.ui.chat.events

import ch.beekeeper.features.chat.ui.chat.models.AttachmentType
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent

/**
 * What the chat screen is asked to do besides showing its view state.
 */
sealed class ChatEvent : BaseActivityEvent() {
    data class ScrollToMessage(val position: Int) : ChatEvent()
    object ScrollToBottom : ChatEvent()
    data class SetMessageBarText(val text: CharSequence, val cursorPosition: Int) : ChatEvent()
    data class ShowAttachmentPicker(val attachmentType: AttachmentType) : ChatEvent()
    object RequestMicrophoneAccess : ChatEvent()
}
