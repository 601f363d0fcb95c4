package ch.beekeeper.sdk.ui.activities

import ch.beekeeper.sdk.ui.fragments.InviteUserFragment
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent

/**
 * Invites a colleague: the form of [InviteUserFragment], then its confirmation.
 */
class InviteUserActivity : BaseFragmentActivity<InviteUserFragment>() {

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }

    override fun buildFragment() = InviteUserFragment()
}
