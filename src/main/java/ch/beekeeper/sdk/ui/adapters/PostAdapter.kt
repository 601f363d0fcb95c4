package ch.beekeeper.sdk.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics
import ch.beekeeper.sdk.ui.utils.ErrorHandler
import javax.inject.Inject

/**
 * The list of the posts of a stream.
 */
abstract class PostAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @Inject
    lateinit var streamsAnalytics: StreamsAnalytics

    @Inject
    lateinit var errorHandler: ErrorHandler
}
