package ch.beekeeper.sdk.ui.pincode.ui.activities

import ch.beekeeper.sdk.ui.activities.BaseActivity
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent

/**
 * A screen of the UI graph, named by it only: it holds what the graph injects into it.
 */
class ChangePinCodeActivity : BaseActivity() {

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }
}
