/*
 * The two states the send button can show: active or disabled.
 */
package ch.beekeeper.features.chat.ui.chat.models

enum class SendButtonState {
    SEND,
    SEND_DISABLED,
}
