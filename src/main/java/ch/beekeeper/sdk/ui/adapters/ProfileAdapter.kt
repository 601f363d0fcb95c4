package ch.beekeeper.sdk.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import javax.inject.Inject

/**
 * The list of the fields of a profile.
 */
abstract class ProfileAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @Inject
    lateinit var colors: BeekeeperColors
}
