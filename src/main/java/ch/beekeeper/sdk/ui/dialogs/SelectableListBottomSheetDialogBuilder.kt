/*
 * Shows a Material bottom sheet with a title and a selectable list taken from a
 * SelectableListBottomSheetDialogConfig. build creates the sheet and inflates its layout, and then
 * both build and update fill it through setContent, which attaches a new adapter. Row taps reach
 * the same WithDialog as ItemClicked events, and cancelling reaches it as onDialogCancelled.
 */
package ch.beekeeper.sdk.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.adapters.BaseViewHolder
import ch.beekeeper.sdk.ui.adapters.DiffAdapter
import ch.beekeeper.sdk.ui.adapters.layoutmanagers.NPALinearLayoutManager
import ch.beekeeper.sdk.ui.customviews.EmojiTextView
import ch.beekeeper.sdk.ui.dialogs.configs.SelectableListBottomSheetDialogConfig
import ch.beekeeper.sdk.ui.dialogs.configs.SelectableListBottomSheetDialogConfig.ItemClicked
import ch.beekeeper.sdk.ui.dialogs.configs.SelectableListBottomSheetDialogConfig.ListItem
import ch.beekeeper.sdk.ui.utils.extensions.setText
import ch.beekeeper.sdk.ui.utils.extensions.setVisible
import ch.beekeeper.sdk.ui.viewmodels.WithDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotterknife.bindView

object SelectableListBottomSheetDialogBuilder {

    fun build(
        context: Context,
        withDialog: WithDialog,
        config: SelectableListBottomSheetDialogConfig
    ): Dialog {
        return BottomSheetDialog(context).also { dialog ->
            dialog.setOnCancelListener { withDialog.onDialogCancelled() }
            // The layout must be set before setContent runs, because setContent looks up the title
            // and list views inside it.
            dialog.setContentView(R.layout.list_drawer_with_bottom_sheet)
            setContent(dialog, withDialog, context, config)
        }
    }

    fun update(
        dialog: Dialog,
        withDialog: WithDialog,
        config: SelectableListBottomSheetDialogConfig
    ): BottomSheetDialog {
        // Smart-casts the dialog for the return type, so a Dialog that was not made as a
        // BottomSheetDialog throws ClassCastException here.
        dialog as BottomSheetDialog
        return setContent(dialog, withDialog, dialog.context, config)
    }

    private fun setContent(
        dialog: BottomSheetDialog,
        withDialog: WithDialog,
        context: Context,
        config: SelectableListBottomSheetDialogConfig
    ): BottomSheetDialog {
        // findViewById can return null, so the safe calls below skip a missing view instead of
        // failing.
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.items_list)
        val titleView = dialog.findViewById<TextView>(R.id.title)
        // Every call builds a new adapter, so an update replaces the whole list rather than
        // diffing against the rows already shown.
        val adapter = ListAdapter(withDialog)
        val manager = NPALinearLayoutManager(context)
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = manager
        titleView?.text = config.title.localize(context)
        adapter.setItems(config.items)
        return dialog
    }

    private class ListAdapter(private val withDialog: WithDialog) :
        DiffAdapter<ListItem>() {

        /**
         * Two rows count as the same item only when ListItem's equals holds for the whole object.
         */
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem == newItem
        }

        override fun getItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            // Each holder forwards its click events straight to the WithDialog given to the
            // adapter.
            return ItemViewHolder(parent) { event -> withDialog.onDialogEvent(event) }
        }

        override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ItemViewHolder).applyItem(getItemAt(position))
        }

        class ItemViewHolder(
            parent: ViewGroup,
            private val onClick: (WithDialog.DialogEvent) -> Unit
        ) :
            BaseViewHolder(R.layout.chat_filter_list_item, parent) {

            /**
             * Set by applyItem. The click listener reads it at tap time, so a reused holder
             * reports the item it currently shows.
             */
            private lateinit var item: ListItem
            private val label: EmojiTextView by bindView(R.id.filter_title)
            private val icon: ImageView by bindView(R.id.icon)
            private val selectionCheckMark: ImageView by bindView(R.id.selection_check_mark)

            init {
                itemView.setOnClickListener { onClick(ItemClicked(item)) }
            }

            fun applyItem(item: ListItem) {
                this.item = item
                label.setText(item.title)
                icon.setImageResource(item.iconRes)
                selectionCheckMark.setVisible(item.isSelected)
            }
        }
    }
}
