package ch.beekeeper.sdk.ui.adapters

import androidx.recyclerview.widget.RecyclerView

/**
 * The list of the labels of a post being edited.
 */
abstract class EditableLabelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
}
