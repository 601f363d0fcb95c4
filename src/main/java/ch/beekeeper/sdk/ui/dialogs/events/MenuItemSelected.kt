/*
 * Generic event that pairs a menu dialog's id with the MenuDialogConfig.Action that was selected,
 * typed by the action's type parameters.
 */
package ch.beekeeper.sdk.ui.dialogs.events

import ch.beekeeper.sdk.ui.dialogs.configs.MenuDialogConfig
import ch.beekeeper.sdk.ui.viewmodels.WithDialog

public data class MenuItemSelected<ActionType, DataIdType>(
    val dialogId: String,
    val action: MenuDialogConfig.Action<ActionType, DataIdType>,
) : WithDialog.DialogEvent
