/*
 * Builds a menu dialog through MenuDialogBuilder with one entry per action. Each click reports a
 * MenuItemSelected event, holding the dialogId and the chosen Action, to the WithDialog listener.
 * An empty action list makes the dialog close as soon as it shows and report a cancel.
 */
package ch.beekeeper.sdk.ui.dialogs.configs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.dialogs.MenuDialogBuilder
import ch.beekeeper.sdk.ui.dialogs.events.MenuItemSelected
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.viewmodels.WithDialog

data class MenuDialogConfig<ActionType, DataIdType>(
    override val dialogId: String = "",
    val actions: List<Action<ActionType, DataIdType>> = emptyList(),
    val title: Localizable? = null,
) : DialogConfig {

    override fun createDialog(
        context: Context,
        actionListener: WithDialog,
        colors: BeekeeperColors
    ): AlertDialog = MenuDialogBuilder(context)
        .run {
            // Entries are added in list order, and labels are localized once, when the dialog is
            // created.
            actions.forEach { action ->
                addEntry(
                    label = action.label.localize(context),
                    onClickListener = {
                        actionListener.onDialogEvent(
                            MenuItemSelected(
                                dialogId = dialogId,
                                action = action
                            )
                        )
                    },
                )
            }

            setOnCancelListener {
                // Called without the dialogId, unlike the alert dialog's cancel.
                actionListener.onDialogCancelled()
            }
            // The value of this expression is what run returns and what create() is called on:
            // setTitle's result, or the builder itself when there is no title.
            title?.let {
                setTitle(it.localize(context))
            } ?: this
        }
        .create()
        .apply {
            // Without entries there is nothing to pick, so close at once and report a cancel
            if (actions.isEmpty()) {
                setOnShowListener {
                    dismiss()
                    // dismiss does not fire the cancel listener, hence the explicit call.
                    actionListener.onDialogCancelled()
                }
            }
        }

    /**
     * The whole Action, including its optional dataId, is handed back in the selection event.
     */
    data class Action<ActionType, DataIdType>(
        val dataId: DataIdType? = null,
        val label: Localizable,
        val type: ActionType
    )
}
