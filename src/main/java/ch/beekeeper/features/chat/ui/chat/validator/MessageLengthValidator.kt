package ch.beekeeper.features.chat.ui.chat.validator

import ch.beekeeper.features.chat.R
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import javax.inject.Inject

/**
 * Checks that a message's text fits in one chat message.
 */
class MessageLengthValidator @Inject constructor() {

    fun isValid(text: String): Boolean = text.length <= MAX_MESSAGE_LENGTH

    /**
     * Null while the text fits, else the error to show.
     */
    fun validateWithMessage(text: String): Localizable? =
        if (isValid(text)) null else StringResLocalizable(R.string.error_message_too_long, MAX_MESSAGE_LENGTH)

    companion object {
        const val MAX_MESSAGE_LENGTH = 5000
    }
}
