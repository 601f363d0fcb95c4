package ch.beekeeper.sdk.ui.fragments

import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics
import ch.beekeeper.sdk.core.domains.profiles.BlockedProfileIdsProvider
import ch.beekeeper.sdk.core.domains.streams.posts.BlockedPostIdsProvider
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent
import javax.inject.Inject

/**
 * A fragment of the UI graph, named by it only: it holds what the graph injects into it.
 */
class StreamFragment : BaseFragment() {

    @Inject
    lateinit var streamsAnalytics: StreamsAnalytics

    @Inject
    lateinit var blockedProfileIdsProvider: BlockedProfileIdsProvider

    @Inject
    lateinit var blockedPostIdsProvider: BlockedPostIdsProvider

    override val layoutResource = R.layout.content_fragment

    override fun inject() {
        requireContext().provideUIFragmentSubcomponent().inject(this)
    }
}
