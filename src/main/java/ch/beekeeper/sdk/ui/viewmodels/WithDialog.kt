package ch.beekeeper.sdk.ui.viewmodels

import android.content.Context

/**
 * Receives the events of a dialog shown from a DialogConfig state.
 */
interface WithDialog {

    val context: Context

    fun onDialogEvent(event: DialogEvent)

    /**
     * The dialog was closed without a choice (back key or a tap outside).
     */
    fun onDialogCancelled(dialogId: String? = null)

    /**
     * Something the user did in a dialog.
     */
    interface DialogEvent
}
