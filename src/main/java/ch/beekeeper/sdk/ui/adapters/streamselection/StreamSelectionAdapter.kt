package ch.beekeeper.sdk.ui.adapters.streamselection

import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import javax.inject.Inject

/**
 * The list of the streams to choose from.
 */
abstract class StreamSelectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @Inject
    lateinit var colors: BeekeeperColors
}
