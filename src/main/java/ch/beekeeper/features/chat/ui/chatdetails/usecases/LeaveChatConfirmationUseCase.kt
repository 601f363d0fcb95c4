/*
 * Builds the configuration of the alert that confirms leaving a group chat, with title, message
 * and both button labels from string resources; showing it is up to the caller.
 */
package ch.beekeeper.features.chat.ui.chatdetails.usecases

import ch.beekeeper.features.chat.R
import ch.beekeeper.sdk.core.usecases.UseCase
import ch.beekeeper.sdk.ui.dialogs.configs.AlertDialogConfig
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import javax.inject.Inject

/**
 * The dialog that asks before the user leaves a group chat.
 */
class LeaveChatConfirmationUseCase @Inject constructor() : UseCase<AlertDialogConfig>() {

    override fun buildUseCase() = AlertDialogConfig(
        dialogId = DIALOG_ID,
        title = StringResLocalizable(R.string.title_leave_chat),
        message = StringResLocalizable(R.string.label_leave_chat),
        positiveButton = StringResLocalizable(R.string.btn_leave_chat),
        negativeButton = StringResLocalizable(R.string.btn_cancel),
    )

    companion object {
        // A dialog event carrying this id together with the positive button makes
        // ChatDetailsViewModel.onDialogEvent leave the chat.
        const val DIALOG_ID = "leave_chat_confirmation"
    }
}
