/*
 * Event that reports which alert-dialog button was pressed, with an optional dialog id and an
 * optional payload.
 */
package ch.beekeeper.sdk.ui.dialogs.events

import ch.beekeeper.sdk.ui.viewmodels.WithDialog

public data class AlertDialogButtonClicked(
    val dialogId: String = "",
    val button: Button,
    val data: Any? = null
) : WithDialog.DialogEvent {

    public enum class Button { 
        POSITIVE, 
        NEGATIVE, 
        NEUTRAL 
    }
}
