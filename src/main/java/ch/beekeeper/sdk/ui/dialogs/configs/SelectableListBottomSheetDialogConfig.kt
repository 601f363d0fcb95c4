/*
 * Describes a bottom-sheet dialog that shows a title and a list of items, each with an icon and a
 * selection flag. It hands the building and refreshing of the dialog to
 * SelectableListBottomSheetDialogBuilder, passing itself as the config.
 */
package ch.beekeeper.sdk.ui.dialogs.configs

import android.app.Dialog
import android.content.Context
import androidx.annotation.DrawableRes
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.dialogs.SelectableListBottomSheetDialogBuilder
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import ch.beekeeper.sdk.ui.viewmodels.WithDialog

public data class SelectableListBottomSheetDialogConfig(
    val title: StringResLocalizable,
    val items: List<ListItem>
) : DialogConfig {

    /**
     * The colors argument is not forwarded; only the context, the listener and this config reach
     * the builder.
     */
    override fun createDialog(context: Context, actionListener: WithDialog, colors: BeekeeperColors): Dialog {
        return SelectableListBottomSheetDialogBuilder.build(context, actionListener, this)
    }

    override fun updateDialog(context: Context, dialog: Dialog, actionListener: WithDialog) {
        SelectableListBottomSheetDialogBuilder.update(dialog, actionListener, this)
    }

    /**
     * isSelected is a var in the primary constructor, so it takes part in equals and hashCode, and
     * changing it changes whether two items compare equal.
     */
    public data class ListItem(
        val title: StringResLocalizable,
        @DrawableRes val iconRes: Int,
        var isSelected: Boolean = false
    )

    /**
     * This is a plain class rather than a data class, so two instances compare by identity even
     * when they hold the same item.
     */
    public class ItemClicked(
        val item: ListItem
    ) : WithDialog.DialogEvent
}
