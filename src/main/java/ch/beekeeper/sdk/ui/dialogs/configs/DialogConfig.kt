/*
 * Contract for objects that build a Dialog and report its events to a WithDialog listener.
 */
package ch.beekeeper.sdk.ui.dialogs.configs

import android.app.Dialog
import android.content.Context
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.viewmodels.WithDialog

interface DialogConfig {
    val dialogId: String get() = ""

    fun createDialog(
        context: Context,
        actionListener: WithDialog,
        colors: BeekeeperColors
    ): Dialog

    /**
     * A no-op by default, so implementers override it only if their dialog needs refreshing.
     */
    fun updateDialog(
        context: Context,
        dialog: Dialog,
        actionListener: WithDialog
    ) {
    }
}
