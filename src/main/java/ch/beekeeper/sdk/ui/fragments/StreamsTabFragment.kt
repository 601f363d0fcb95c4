/*
 * Hosts a tab that switches one child container between a stream selector and a single stream,
 * reusing child fragments found by tag. onCreate shows the selector. A selection, or a posted call
 * from outside, replaces the selector with a stream wrapper pushed on the back stack, and back
 * presses or tab reselects pop it or scroll lists to the top. While the tab is visible, a filter
 * is registered with the push notification handler that returns true for stream notifications only
 * while the selector is shown. Opening a stream also clears stream notifications.
 */
package ch.beekeeper.sdk.ui.fragments

import android.os.Bundle
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationCategory
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationDTO
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHandler
import ch.beekeeper.sdk.ui.utils.extensions.isInitialized
import ch.beekeeper.sdk.ui.utils.extensions.isOperational
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent
import ch.beekeeper.sdk.ui.utils.extensions.setSlideInTransition
import ch.beekeeper.sdk.ui.utils.extensions.setSlideOutTransition
import javax.inject.Inject

class StreamsTabFragment : BaseFragment(), TabReselectedListener, TabKeepAlive,
    StreamSelectorFragment.OnSelectListener,
    FragmentBackButtonListener {

    override val screenName = SCREEN_NAME
    override val layoutResource = R.layout.streams_tab_fragment

    @Inject
    lateinit var pushNotificationHandler: PushNotificationHandler

    /**
     * These fields hold the child fragments from the last navigation, so the display checks below
     * also test isVisible rather than trusting the fields alone.
     */
    private var streamsSelectorFragment: StreamSelectorFragment? = null
    private var streamWrapperFragment: StreamWrapperFragment? = null

    override fun inject() {
        requireContext().provideUIFragmentSubcomponent().inject(this)
    }

    /**
     * Returns true for any notification outside the STREAMS category, and for STREAMS ones only
     * while the selector is visible. It is a single stored lambda, so the same instance is passed
     * to both registerFilter and unregisterFilter.
     */
    private val pushNotificationFilter: (PushNotificationDTO) -> Boolean = { pushNotification ->
        pushNotification.category !== PushNotificationCategory.STREAMS || isDisplayingStreamSelector()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigateToStreamsSelectorFragment()
    }

    override fun onStreamSelected(streamId: Int) {
        navigateToStreamFragment(streamId)
    }

    fun navigateToStreamWhenReady(streamId: Int) {
        // Posting runs the navigation on a later turn of the handler's looper instead of inside
        // the caller's frame.
        handler.post { navigateToStreamFragment(streamId) }
    }

    fun navigateToStreamsSelectorWhenReady() {
        handler.post { navigateToStreamsSelectorFragment() }
    }

    private fun navigateToStreamsSelectorFragment() {
        val existingFragment =
            childFragmentManager.findFragmentByTag(STREAM_SELECTOR_FRAGMENT_TAG) as? StreamSelectorFragment

        this.streamsSelectorFragment = existingFragment ?: createStreamsSelectorFragment()
        this.streamsSelectorFragment?.setOnSelectListener(this)

        // This is true only when a tagged fragment exists but isn't initialized. A null existing
        // fragment gives null here, so a newly built one goes on to the transaction. The field and
        // listener have already been set before the early return.
        if (existingFragment?.isInitialized() == false) {
            // The existing fragment isn't initialized yet, skip
            return
        }

        // If the selector fragment already exists, means that we are coming
        // from the stream, so we need to set the slide out transition
        childFragmentManager
            .beginTransaction()
            .apply {
                if (existingFragment != null) {
                    setSlideOutTransition()
                }
            }
            .replace(R.id.fragment_container, streamsSelectorFragment!!, STREAM_SELECTOR_FRAGMENT_TAG)
            .commitAllowingStateLoss()
    }

    private fun navigateToStreamFragment(streamId: Int) {
        // The stream id is part of the tag, for example "StreamWrapperFragment 42" for stream 42,
        // so each stream can be found and reused on its own.
        val tag = "$STREAM_WRAPPER_FRAGMENT_TAG $streamId"
        val existingFragment = childFragmentManager.findFragmentByTag(tag) as? StreamWrapperFragment

        this.streamWrapperFragment = existingFragment ?: createStreamWrapperFragment(streamId)

        if (existingFragment?.isInitialized() == false) {
            // The existing fragment isn't initialized yet, skip
            return
        }

        // Adding the transaction to the back stack lets onBackButton pop back to the fragment it
        // replaced, and the replace is reversed on pop.
        childFragmentManager
            .beginTransaction()
            .apply { setSlideInTransition() }
            .replace(R.id.fragment_container, streamWrapperFragment!!, tag)
            .addToBackStack(tag)
            .commitAllowingStateLoss()

        // Stream notifications are cleared only when a transaction was started. The early return
        // above skips this step.
        pushNotificationHandler.removeNotifications(PushNotificationCategory.STREAMS)
    }

    private fun createStreamsSelectorFragment(): StreamSelectorFragment {
        return StreamSelectorFragment.Builder()
            .title(getString(R.string.title_streams))
            .showBadges(true)
            .showChevrons(true)
            .build()
    }

    private fun createStreamWrapperFragment(streamId: Int): StreamWrapperFragment {
        return StreamWrapperFragment.Builder(streamId).build()
    }

    private fun isDisplayingStreamSelector() = streamsSelectorFragment?.isVisible == true

    private fun isDisplayingStream() = streamWrapperFragment?.isVisible == true

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Reload the streams when the tab is shown again
        if (hidden == false && isDisplayingStreamSelector() && streamsSelectorFragment?.isOperational() == true) {
            streamsSelectorFragment?.reloadStreams()
        }
    }

    override fun onTabReselected() {
        if (isDisplayingStream() && streamWrapperFragment?.isOperational() == true) {
            // A null fragment counts as false. When the list does not report a scroll, reselecting
            // the tab sends a back press to the activity, which leaves the stream.
            val scrolledListToTop = streamWrapperFragment?.scrollListToTop() ?: false
            if (!scrolledListToTop) {
                activity?.onBackPressed()
            }
        } else if (isDisplayingStreamSelector() && streamsSelectorFragment?.isOperational() == true) {
            streamsSelectorFragment?.scrollListToTop()
        }
    }

    override fun onBackButton(isSystemBackButton: Boolean): Boolean {
        // Returns true only when a stream is visible and the child back stack has an entry to pop.
        // Otherwise it returns false and leaves the back press to the caller.
        if (isDisplayingStream() && childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            return true
        }

        return false
    }

    override fun onFragmentVisibilityChanged(fragmentIsVisible: Boolean) {
        if (fragmentIsVisible) {
            pushNotificationHandler.registerFilter(pushNotificationFilter)
        } else {
            pushNotificationHandler.unregisterFilter(pushNotificationFilter)
        }
    }

    class Builder : FragmentBuilder<StreamsTabFragment> {

        override fun build(): StreamsTabFragment {
            return StreamsTabFragment()
        }

    }

    companion object {
        const val SCREEN_NAME = "StreamsTab"
        private const val STREAM_SELECTOR_FRAGMENT_TAG = "StreamSelectorFragment"
        private const val STREAM_WRAPPER_FRAGMENT_TAG = "StreamWrapperFragment"
    }

}
