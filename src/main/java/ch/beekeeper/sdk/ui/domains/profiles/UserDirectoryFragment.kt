package ch.beekeeper.sdk.ui.domains.profiles

import ch.beekeeper.sdk.ui.fragments.BaseFragment
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent

/**
 * A fragment of the UI graph, named by it only: it holds what the graph injects into it.
 */
class UserDirectoryFragment : BaseFragment() {

    override val layoutResource = R.layout.content_fragment

    override fun inject() {
        requireContext().provideUIFragmentSubcomponent().inject(this)
    }
}
