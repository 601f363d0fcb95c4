package ch.beekeeper.sdk.ui.activities

import ch.beekeeper.sdk.ui.fragments.QrOnboardingFragment
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent

/**
 * Shows the company ID of the user's tenant, for inviting colleagues, in a [QrOnboardingFragment].
 */
class QrOnboardingActivity : BaseFragmentActivity<QrOnboardingFragment>() {

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }

    override fun buildFragment() = QrOnboardingFragment()

    class IntentBuilder(userId: String) : ActivityIntentBuilder(QrOnboardingActivity::class.java) {
        init {
            intent.putExtra(EXTRA_USER_ID, userId)
        }
    }

    companion object {
        const val EXTRA_USER_ID = "user_id"
    }
}
