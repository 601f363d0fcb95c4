/*
 * Builds the alert that asks the user to confirm logging out, with logout as the positive button
 * and cancel as the negative one.
 */
package ch.beekeeper.sdk.ui.authentication.dialog

import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.dialogs.configs.AlertDialogConfig
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable

internal object LogoutDialogConfig {
    const val DIALOG_ID = "logout_dialog"

    fun create(
        userName: String,
        tenantName: String,
    ): AlertDialogConfig {
        return AlertDialogConfig(
            dialogId = DIALOG_ID,
            title = StringResLocalizable(R.string.title_confirm_logout),
            message = StringResLocalizable(R.string.warning_confirm_logout, userName, tenantName),
            positiveButton = StringResLocalizable(R.string.btn_logout),
            negativeButton = StringResLocalizable(R.string.btn_cancel),
        )
    }
}
