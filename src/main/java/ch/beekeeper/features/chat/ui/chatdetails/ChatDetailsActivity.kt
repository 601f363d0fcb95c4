/*
 * Opens the details of one chat: IntentBuilder stores the ChatId as a string extra, and
 * buildFragment parses it back with ChatId.fromString before handing it to the fragment's builder.
 */
package ch.beekeeper.features.chat.ui.chatdetails

import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.ui.activities.ActivityIntentBuilder
import ch.beekeeper.sdk.ui.activities.BaseFragmentActivity
import ch.beekeeper.sdk.ui.utils.extensions.bindExtra

/**
 * Hosts the details of the chat with the given id.
 */
class ChatDetailsActivity : BaseFragmentActivity<ChatDetailsFragment>() {

    private val chatId: String by bindExtra(EXTRA_CHAT_ID)

    override fun inject() {
        provideChatComponent(this).getChatActivitySubcomponent().inject(this)
    }

    override fun buildFragment() = ChatDetailsFragment.Builder(ChatId.fromString(chatId)).build()

    class IntentBuilder(chatId: ChatId) : ActivityIntentBuilder(ChatDetailsActivity::class.java) {
        init {
            intent.putExtra(EXTRA_CHAT_ID, chatId.toString())
        }
    }

    companion object {
        /**
         * IntentBuilder writes this key and chatId reads it, so both must keep using this same
         * constant.
         */
        internal const val EXTRA_CHAT_ID = "chat_id"
    }
}
