/*
 * Shows GroupChatCreationFragment as its only fragment, after injecting itself through the chat
 * activity subcomponent; IntentBuilder builds the intent that starts it.
 */
package ch.beekeeper.features.chat.ui.groupcreation

import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.sdk.ui.activities.ActivityIntentBuilder
import ch.beekeeper.sdk.ui.activities.BaseFragmentActivity

/**
 * Hosts the creation of a group chat.
 */
class GroupChatCreationActivity : BaseFragmentActivity<GroupChatCreationFragment>() {

    override fun inject() {
        provideChatComponent(this).getChatActivitySubcomponent().inject(this)
    }

    override fun buildFragment() = GroupChatCreationFragment()

    /**
     * Builds intents aimed at this activity class.
     */
    class IntentBuilder : ActivityIntentBuilder(GroupChatCreationActivity::class.java)
}
