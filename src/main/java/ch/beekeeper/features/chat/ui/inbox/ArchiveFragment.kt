/*
 * Shows the archived chats in the shared inbox screen, with its own screen name, title and
 * injected ArchiveViewModel.
 */
package ch.beekeeper.features.chat.ui.inbox

import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.dagger.provideChatFragmentSubcomponent
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ArchiveViewModel
import ch.beekeeper.sdk.ui.utils.extensions.bindInjectableViewModel

/**
 * The archived chats.
 */
class ArchiveFragment : BaseInboxFragment() {

    /**
     * This screen name is kept apart from the inbox's "Inbox".
     */
    override val screenName = "Archive"
    override val title = R.string.title_archive
    override val viewModel by bindInjectableViewModel<ArchiveViewModel>()

    override fun inject() {
        provideChatFragmentSubcomponent(requireContext()).inject(this)
    }
}
