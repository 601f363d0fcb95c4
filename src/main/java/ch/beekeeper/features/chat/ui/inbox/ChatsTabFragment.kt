/*
 * Hosts the inbox and the archive as child fragments in one container, with the archive pushed
 * onto the back stack above the inbox. Back and a reselected tab both return to the inbox by
 * popping that stack. Each time the tab becomes visible, the chat notifications are removed.
 */
package ch.beekeeper.features.chat.ui.inbox

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.dagger.provideChatFragmentSubcomponent
import ch.beekeeper.sdk.ui.fragments.BaseFragment
import ch.beekeeper.sdk.ui.fragments.FragmentBuilder
import ch.beekeeper.sdk.ui.fragments.TabReselectedListener
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationCategory
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHandler
import javax.inject.Inject

/**
 * The Chats tab of the home screen: shows the inbox, and the archive opened from it; the chats'
 * notifications are cleared while the tab is shown.
 */
class ChatsTabFragment : BaseFragment(), TabReselectedListener {

    override val screenName = "Chats"
    override val layoutResource = R.layout.chats_tab_fragment

    @Inject
    lateinit var pushNotificationHandler: PushNotificationHandler

    override fun inject() {
        provideChatFragmentSubcomponent(requireContext()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the child manager restores the inbox under its tag, so adding it
        // again would stack a second copy.
        if (childFragmentManager.findFragmentByTag(INBOX_TAG) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, InboxFragment(), INBOX_TAG)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Pushed under ARCHIVE_TAG so that back or a reselected tab can pop it; each call adds another
     * entry.
     */
    fun openArchive() {
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, ArchiveFragment(), ARCHIVE_TAG)
            .addToBackStack(ARCHIVE_TAG)
            .commitAllowingStateLoss()
    }

    /**
     * Consumes back only when an entry was popped; with an empty stack the press is left to the
     * caller.
     */
    override fun handleBackPressed(): Boolean =
        childFragmentManager.backStackEntryCount > 0 && childFragmentManager.popBackStackImmediate()

    override fun onTabReselected() {
        // Pops the archive entry and everything above it, and does nothing if the archive is not
        // on the stack.
        childFragmentManager.popBackStack(ARCHIVE_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun onFragmentVisibilityChanged(visible: Boolean) {
        super.onFragmentVisibilityChanged(visible)
        if (visible) pushNotificationHandler.removeNotifications(PushNotificationCategory.CHATS)
    }

    class Builder : FragmentBuilder<ChatsTabFragment> {
        override fun build() = ChatsTabFragment()
    }

    private companion object {
        const val INBOX_TAG = "InboxFragment"
        const val ARCHIVE_TAG = "ArchiveFragment"
    }
}
