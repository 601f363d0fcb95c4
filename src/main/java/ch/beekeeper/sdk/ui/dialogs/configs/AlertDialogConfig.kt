/*
 * Builds an AppCompat alert dialog with localized labels. Each button press goes to the WithDialog
 * listener as an AlertDialogButtonClicked event carrying dialogId, the button kind and data. A
 * cancel goes to it as onDialogCancelled(dialogId). The title, negative button and neutral button
 * are added only when non-null. Button colours and the message body are set in the show listener,
 * when the dialog's buttons and its inflated body view exist.
 */
package ch.beekeeper.sdk.ui.dialogs.configs

import android.content.Context
import android.content.DialogInterface
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AlertDialog
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.customviews.LinkifyTextView
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked
import ch.beekeeper.sdk.ui.utils.extensions.setText
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.viewmodels.WithDialog

/**
 * The same data object is returned in every button event so the receiver can tell what the dialog
 * was about. With cancellable false, back press and outside taps do not cancel, so
 * onDialogCancelled is not reached from them.
 */
data class AlertDialogConfig(
    override val dialogId: String = "",
    val message: Localizable,
    val positiveButton: Localizable,
    val negativeButton: Localizable? = null,
    val neutralButton: Localizable? = null,
    val title: Localizable? = null,
    val data: Any? = null,
    val cancellable: Boolean = true,
) : DialogConfig {

    override fun createDialog(
        context: Context,
        actionListener: WithDialog,
        colors: BeekeeperColors
    ): AlertDialog =
        AlertDialog.Builder(context)
            .let { title?.let { title -> it.setTitle(title.localize(context)) } ?: it }
            .setView(R.layout.alert_dialog_body)
            .setPositiveButton(positiveButton.localize(context)) { _, _ ->
                actionListener.onDialogEvent(
                    AlertDialogButtonClicked(
                        dialogId = dialogId,
                        button = AlertDialogButtonClicked.Button.POSITIVE,
                        data = data
                    )
                )
            }
            .let {
                // Same pattern as the title: with a null label no negative button is added and the
                // builder passes through unchanged.
                negativeButton?.let { negativeButtonLabel ->
                    it.setNegativeButton(negativeButtonLabel.localize(context)) { _, _ ->
                        actionListener.onDialogEvent(
                            AlertDialogButtonClicked(
                                dialogId = dialogId,
                                button = AlertDialogButtonClicked.Button.NEGATIVE,
                                data = data
                            )
                        )
                    }
                } ?: it
            }
            .let {
                neutralButton?.let { neutralButtonLabel ->
                    it.setNeutralButton(neutralButtonLabel.localize(context)) { _, _ ->
                        actionListener.onDialogEvent(
                            AlertDialogButtonClicked(
                                dialogId = dialogId,
                                button = AlertDialogButtonClicked.Button.NEUTRAL,
                                data = data
                            )
                        )
                    }
                } ?: it
            }
            .setOnCancelListener {
                // Only a cancel reaches this; button presses dismiss the dialog without calling
                // it.
                actionListener.onDialogCancelled(dialogId)
            }
            .setCancelable(cancellable)
            .create()
            .apply {
                // Styling waits for show because getButton and findViewById on the dialog find
                // nothing before the dialog is built on screen.
                setOnShowListener {
                    (it as? AlertDialog)?.let {
                        // getButton returns null for a button that was never set, so the safe
                        // calls skip absent negative or neutral buttons.
                        it.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(colors.link)
                        it.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(colors.link)
                        it.getButton(DialogInterface.BUTTON_NEUTRAL)?.setTextColor(colors.link)
                        it.findViewById<LinkifyTextView>(R.id.alert_dialog_body)?.let { alertBody ->
                            alertBody.movementMethod = LinkMovementMethod.getInstance()
                            alertBody.setLinkTextColor(colors.link)
                            alertBody.setText(message)
                        }
                    }
                }
            }
}
