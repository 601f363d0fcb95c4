/*
 * Builds the alert dialog config for deleting a message. It has a fixed question, a delete button
 * and a cancel button, and carries the message id as the dialog's data.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.ui.dialogs.configs.AlertDialogConfig
import ch.beekeeper.sdk.ui.dialogs.configs.DialogConfig
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import javax.inject.Inject

/**
 * The dialog that asks before a message is deleted for everyone; it carries the message.
 */
class DeleteMessageDialogUseCase @Inject constructor(
    private val featureFlags: FeatureFlags
) {

    /**
     * Each call builds a new config. Only data differs from one message to the next.
     */
    operator fun invoke(messageId: MessageId): DialogConfig = AlertDialogConfig(
        dialogId = DIALOG_ID,
        message = StringResLocalizable(R.string.chat_delete_message_question),
        positiveButton = StringResLocalizable(R.string.chat_delete_message),
        negativeButton = StringResLocalizable(R.string.btn_cancel),
        data = messageId,
    )

    companion object {
        // One id shared by every delete dialog, whichever message it is for.
        const val DIALOG_ID = "delete_message"
    }
}
