/*
 * Shows the user directory as a single UserDirectoryFragment; inject passes the activity to the UI
 * activity subcomponent for member injection.
 */
package ch.beekeeper.sdk.ui.domains.profiles

import ch.beekeeper.sdk.ui.activities.BaseFragmentActivity
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent

/**
 * The user directory, in a [UserDirectoryFragment].
 */
class UserDirectoryActivity : BaseFragmentActivity<UserDirectoryFragment>() {

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }

    override fun buildFragment() = UserDirectoryFragment()
}
