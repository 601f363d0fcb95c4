package ch.beekeeper.sdk.ui.controllers

import android.content.Context
import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics
import javax.inject.Inject

/**
 * The comments of a post, with their analytics; the UI graph injects it.
 */
@Deprecated(message = "Use MVI pattern instead and create a Repository / DAO for your domain")
class CommentController(context: Context) : BaseController(context) {

    @Inject
    lateinit var streamsAnalytics: StreamsAnalytics
}
