/*
 * The chat id and message stanza id travel as string extras. IntentBuilder writes them under the
 * companion object's keys, turning the chat id into text with toString. The activity reads them
 * back and parses the chat id with ChatId.fromString to build the MessageInfoFragment it shows.
 */
package ch.beekeeper.features.chat.ui.messageinfo

import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.ui.activities.ActivityIntentBuilder
import ch.beekeeper.sdk.ui.activities.BaseFragmentActivity
import ch.beekeeper.sdk.ui.utils.extensions.bindExtra

/**
 * Hosts the receipts of one message of a chat.
 */
class MessageInfoActivity : BaseFragmentActivity<MessageInfoFragment>() {

    /**
     * Both extras are read as non-null Strings, so the intent must come from IntentBuilder or
     * carry the same keys.
     */
    private val chatId: String by bindExtra(EXTRA_CHAT_ID)
    private val messageStanzaId: String by bindExtra(EXTRA_MESSAGE_STANZA_ID)

    override fun inject() {
        provideChatComponent(this).getChatActivitySubcomponent().inject(this)
    }

    override fun buildFragment() = MessageInfoFragment.Builder(ChatId.fromString(chatId), messageStanzaId).build()

    class IntentBuilder(chatId: ChatId, messageStanzaId: String) : ActivityIntentBuilder(MessageInfoActivity::class.java) {
        init {
            intent.putExtra(EXTRA_CHAT_ID, chatId.toString())
            intent.putExtra(EXTRA_MESSAGE_STANZA_ID, messageStanzaId)
        }
    }

    private companion object {
        const val EXTRA_CHAT_ID = "chat_id"
        const val EXTRA_MESSAGE_STANZA_ID = "message_stanza_id"
    }
}
