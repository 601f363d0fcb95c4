/*
 * Builds the non-cancellable session-expired alert with a single OK button, and supplies a
 * listener that runs a callback when that button is clicked.
 */
package ch.beekeeper.sdk.ui.authentication.dialog

import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.Activity
import ch.beekeeper.sdk.ui.dialogs.GenericDialogActionListener
import ch.beekeeper.sdk.ui.dialogs.configs.AlertDialogConfig
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import ch.beekeeper.sdk.ui.viewmodels.WithDialog

/** Dialog that notifies the user that their session is expired. */
internal object SessionExpiredDialogConfig {
    const val DIALOG_ID = "session_expired_dialog"

    fun create(userName: String?, tenantName: String?): AlertDialogConfig {
        // Falls back to the text without placeholders when either name is null or empty. For
        // example, a null tenantName picks that text even if userName is set.
        val message = if (userName.isNullOrEmpty() || tenantName.isNullOrEmpty()) {
            StringResLocalizable(R.string.error_session_expired_no_placeholders)
        } else {
            StringResLocalizable(R.string.error_session_expired, userName, tenantName)
        }

        return AlertDialogConfig(
            dialogId = DIALOG_ID,
            title = StringResLocalizable(R.string.title_session_expired),
            message = message,
            positiveButton = StringResLocalizable(R.string.btn_ok),
            cancellable = false,
        )
    }

    /**
     * The positive callback does nothing by default. It is wrapped in a lambda and passed, with
     * the activity, to a GenericDialogActionListener, which is returned as WithDialog.
     */
    fun getActionListener(
        activity: Activity,
        onPositiveButtonClicked: () -> Unit = { },
    ): WithDialog = GenericDialogActionListener(
        activity = activity,
        onPositiveButtonClicked = { onPositiveButtonClicked() },
    )
}
