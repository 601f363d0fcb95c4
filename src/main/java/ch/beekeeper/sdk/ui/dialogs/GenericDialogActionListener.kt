/*
 * Adapts three plain callbacks to WithDialog. On a button click or a cancel, it first clears the
 * activity's dialog state through updateDialogState. For clicks, it then runs the callback that
 * matches the button.
 */
package ch.beekeeper.sdk.ui.dialogs

import android.content.Context

import ch.beekeeper.sdk.ui.activities.Activity
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked
import ch.beekeeper.sdk.ui.viewmodels.WithDialog

internal class GenericDialogActionListener(
        private val activity: Activity,
        private val onPositiveButtonClicked: () -> Unit = {},
        private val onNegativeButtonClicked: () -> Unit = {},
        private val onNeutralButtonClicked: () -> Unit = {},
) : WithDialog {
    override val context: Context
        get() = activity

    override fun onDialogEvent(event: WithDialog.DialogEvent) {
        // Other event kinds are ignored and leave the dialog state untouched.
        if (event !is AlertDialogButtonClicked) return

        // The reset comes before the callback, so any dialog state the callback sets is the last
        // update.
        activity.updateDialogState(
                dialogConfig = null,
                actionListener = this,
        )

        when (event.button) {
            AlertDialogButtonClicked.Button.POSITIVE -> onPositiveButtonClicked()
            AlertDialogButtonClicked.Button.NEGATIVE -> onNegativeButtonClicked()
            // Any other button value runs no callback.
            AlertDialogButtonClicked.Button.NEUTRAL -> onNeutralButtonClicked()
            else -> Unit
        }
    }

    // Cancelling clears the state but runs none of the callbacks.
    override fun onDialogCancelled(dialogId: String?) {
        activity.updateDialogState(
                dialogConfig = null,
                actionListener = this,
        )
    }
}
