package ch.beekeeper.sdk.ui.domains.account

import ch.beekeeper.sdk.ui.activities.BaseFragmentActivity
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent

/**
 * The account screen: the signed-in account and the other accounts of the device ([AccountFragment]).
 */
class AccountActivity : BaseFragmentActivity<AccountFragment>() {

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }

    override fun buildFragment(): AccountFragment = AccountFragment.Builder().build()
}
