package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.ui.chat.models.MessageBarState
import ch.beekeeper.features.chat.xmpp.dto.ChatStateAddon

const val CUSTOM_KEYBOARD_ADDON = "custom_keyboard"
const val LOADING_SPINNER_ADDON = "loading_spinner"

/**
 * The last addon that sets the bar wins; a chat without one gets the full composer. A custom
 * keyboard lists its answers under "options".
 */
fun List<ChatStateAddon>.toMessageBarState(): MessageBarState =
    when (val addon = lastOrNull { it.type == CUSTOM_KEYBOARD_ADDON || it.type == LOADING_SPINNER_ADDON }) {
        null -> MessageBarState.FullWithFormatting()
        else -> if (addon.type == LOADING_SPINNER_ADDON) {
            MessageBarState.LoadingSpinner
        } else {
            MessageBarState.CustomKeyboard(
                addon.data.getAsJsonArray("options")?.map { it.asString } ?: emptyList()
            )
        }
    }
