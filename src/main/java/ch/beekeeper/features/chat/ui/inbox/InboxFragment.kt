/*
 * Shows the chats that are not archived in the shared inbox screen. It adds an options menu whose
 * item asks the parent ChatsTabFragment to open the archive.
 */
package ch.beekeeper.features.chat.ui.inbox

import android.view.Menu
import android.view.MenuItem
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.dagger.provideChatFragmentSubcomponent
import ch.beekeeper.features.chat.ui.inbox.viewmodels.InboxViewModel
import ch.beekeeper.sdk.ui.utils.extensions.bindInjectableViewModel

/**
 * The chats that are not archived; its menu opens the archive.
 */
class InboxFragment : BaseInboxFragment() {

    override val screenName = "Inbox"
    override val title = R.string.title_chats
    override val viewModel by bindInjectableViewModel<InboxViewModel>()

    override fun inject() {
        provideChatFragmentSubcomponent(requireContext()).inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu) {
        inflateMenu(menu, R.menu.inbox_fragment)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The item counts as handled even when the parent is not a ChatsTabFragment and nothing
        // opens.
        R.id.menubtn_open_archive -> {
            (parentFragment as? ChatsTabFragment)?.openArchive()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
