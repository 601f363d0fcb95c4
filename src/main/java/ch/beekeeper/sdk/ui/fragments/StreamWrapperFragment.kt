/*
 * Holds a StreamFragment for its stream id as a child in fragment_container. It adds the child on
 * view creation only when none is there, and passes scroll-to-top requests on to it.
 */
package ch.beekeeper.sdk.ui.fragments

import android.os.Bundle
import android.view.View
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.utils.extensions.bindArgument
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent

/**
 * Shows one stream inside the Streams tab, with the stream's feed as its child.
 */
class StreamWrapperFragment : BaseFragment() {

    override val layoutResource = R.layout.streams_tab_fragment

    private val streamId: Int by bindArgument(ARG_STREAM_ID)

    /**
     * Looked up on each access rather than cached, so it finds a child the FragmentManager
     * restored. It is null when the container holds no fragment or one of another type.
     */
    private val streamFragment: StreamFragment?
        get() = childFragmentManager.findFragmentById(R.id.fragment_container) as? StreamFragment

    override fun inject() {
        requireContext().provideUIFragmentSubcomponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipping this when a child exists keeps a restored feed instead of replacing it.
        // commitNow makes the child findable as soon as this returns.
        if (streamFragment == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, StreamFragment.Builder(streamId).build())
                .commitNow()
        }
    }

    /**
     * Whether the feed scrolled up; false when it is already at the top.
     */
    fun scrollListToTop(): Boolean = streamFragment?.scrollListToTop() ?: false

    class Builder(private val streamId: Int) : FragmentBuilder<StreamWrapperFragment> {
        override fun build() = StreamWrapperFragment().apply {
            arguments = Bundle().apply { putInt(ARG_STREAM_ID, this@Builder.streamId) }
        }
    }

    companion object {
        private const val ARG_STREAM_ID = "stream_id"
    }
}
