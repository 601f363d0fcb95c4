/*
 * Builds the non-cancellable alert shown when loading the user session fails, picking its title,
 * message and buttons by whether the device is offline.
 */
package ch.beekeeper.sdk.ui.authentication.dialog

import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.dialogs.configs.AlertDialogConfig
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable

internal object LoadUserSessionFailureDialogConfig {
    private const val DIALOG_ID = "load_user_session_failure_dialog"

    fun create(errorCode: String, isOffline: Boolean): AlertDialogConfig {
        // Only the online message embeds the error code; when offline, errorCode is ignored.
        val message = if (isOffline) {
            StringResLocalizable(R.string.error_message_load_user_session_offline)
        } else {
            StringResLocalizable(R.string.error_message_load_user_session, errorCode)
        }

        val title = StringResLocalizable(
            if (isOffline) {
                R.string.error_title_load_user_session_offline
            } else {
                R.string.error_title_load_user_session
            },
        )

        return AlertDialogConfig(
            dialogId = DIALOG_ID,
            message = message,
            positiveButton = StringResLocalizable(R.string.btn_retry),
            negativeButton = StringResLocalizable(R.string.btn_cancel),
            neutralButton = if (isOffline) null else StringResLocalizable(R.string.btn_logout),
            title = title,
            cancellable = false,
        )
    }
}
