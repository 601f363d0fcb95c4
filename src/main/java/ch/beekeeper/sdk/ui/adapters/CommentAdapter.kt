package ch.beekeeper.sdk.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.LanguageUtils
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.utils.ErrorHandler
import javax.inject.Inject

/**
 * The list of the comments of a post.
 */
abstract class CommentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @Inject
    lateinit var colors: BeekeeperColors

    @Inject
    lateinit var featureFlags: FeatureFlags

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var streamsAnalytics: StreamsAnalytics

    @Inject
    lateinit var languageUtils: LanguageUtils
}
