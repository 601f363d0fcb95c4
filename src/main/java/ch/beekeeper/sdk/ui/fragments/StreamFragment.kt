package ch.beekeeper.sdk.ui.fragments

import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics
import ch.beekeeper.sdk.core.domains.profiles.BlockedProfileIdsProvider
import ch.beekeeper.sdk.core.domains.streams.posts.BlockedPostIdsProvider
import android.os.Bundle
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.utils.extensions.bindArgument
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent
import javax.inject.Inject

/**
 * One stream's feed, which the Streams tab opens by the stream's id.
 */
class StreamFragment : BaseFragment() {

    @Inject
    lateinit var streamsAnalytics: StreamsAnalytics

    @Inject
    lateinit var blockedProfileIdsProvider: BlockedProfileIdsProvider

    @Inject
    internal lateinit var blockedPostIdsProvider: BlockedPostIdsProvider

    override val layoutResource = R.layout.content_fragment

    val streamId: Int by bindArgument(ARG_STREAM_ID)

    override fun inject() {
        requireContext().provideUIFragmentSubcomponent().inject(this)
    }

    /**
     * Whether the feed scrolled up; false when it is already at the top.
     */
    fun scrollListToTop(): Boolean = false

    class Builder(private val streamId: Int) : FragmentBuilder<StreamFragment> {
        override fun build() = StreamFragment().apply {
            arguments = Bundle().apply { putInt(ARG_STREAM_ID, this@Builder.streamId) }
        }
    }

    private companion object {
        const val ARG_STREAM_ID = "stream_id"
    }
}
