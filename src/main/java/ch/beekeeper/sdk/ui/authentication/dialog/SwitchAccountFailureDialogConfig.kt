/*
 * Builds the alert reporting that switching accounts failed, with OK as its positive button.
 */
package ch.beekeeper.sdk.ui.authentication.dialog

import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.dialogs.configs.AlertDialogConfig
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable

internal object SwitchAccountFailureDialogConfig {
    const val DIALOG_ID = "switch_account_failure_dialog"

    fun create(): AlertDialogConfig {
        // No cancellable argument is passed, so AlertDialogConfig's default applies, unlike the
        // session dialogs, which set it to false.
        return AlertDialogConfig(
            dialogId = DIALOG_ID,
            title = StringResLocalizable(R.string.error_title_switch_account),
            message = StringResLocalizable(R.string.error_message_switch_account),
            positiveButton = StringResLocalizable(R.string.btn_ok),
        )
    }
}
