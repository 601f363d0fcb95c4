package ch.beekeeper.features.chat.ui.chatdetails

import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.sdk.ui.activities.ActivityIntentBuilder
import ch.beekeeper.sdk.ui.activities.BaseFragmentActivity

/**
 * Hosts the picking of users to add to a group chat; it finishes with their ids.
 */
class AddChatMemberActivity : BaseFragmentActivity<AddChatMemberFragment>() {

    override fun inject() {
        provideChatComponent(this).getChatActivitySubcomponent().inject(this)
    }

    override fun buildFragment() = AddChatMemberFragment()

    class IntentBuilder : ActivityIntentBuilder(AddChatMemberActivity::class.java)
}
