/*
 * Only declares the injected repository field; nothing in this class runs the injection itself.
 */
package ch.beekeeper.sdk.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.core.domains.streams.StreamRepository
import javax.inject.Inject

/**
 * The list of suggested post labels.
 */
abstract class LabelSuggestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @Inject
    lateinit var streamRepository: StreamRepository
}
