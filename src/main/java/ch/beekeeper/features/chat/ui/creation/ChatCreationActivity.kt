/*
 * Activity that injects itself through the chat component's activity subcomponent and shows a new
 * ChatCreationFragment, which does the user search and starts the chat; IntentBuilder launches it.
 */
package ch.beekeeper.features.chat.ui.creation

import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.sdk.ui.activities.ActivityIntentBuilder
import ch.beekeeper.sdk.ui.activities.BaseFragmentActivity

/**
 * Hosts the start of a one-on-one chat.
 */
class ChatCreationActivity : BaseFragmentActivity<ChatCreationFragment>() {

    override fun inject() {
        provideChatComponent(this).getChatActivitySubcomponent().inject(this)
    }

    override fun buildFragment() = ChatCreationFragment()

    class IntentBuilder : ActivityIntentBuilder(ChatCreationActivity::class.java)
}
