package ch.beekeeper.features.chat.routing

import android.content.Context
import android.content.Intent
import ch.beekeeper.features.chat.ui.chat.ChatActivity
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.ui.urls.MatchResult
import ch.beekeeper.sdk.ui.urls.MatchedUrl

/**
 * A link to a chat ([ChatId.url]), which opens the chat screen.
 */
class ChatUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {

    private val chatId: ChatId = matchResult.params[USER_ID]?.let { ChatId.UserChatId(it) }
        ?: ChatId.GroupChatId(matchResult.params.getValue(GROUP_CHAT_ID))

    override fun intent(context: Context): Intent = ChatActivity.IntentBuilder(chatId).build(context)

    companion object {
        private const val USER_ID = "user_id"
        private const val GROUP_CHAT_ID = "group_chat_id"
        val PATH_EXPRESSIONS = listOf("/chats/user/<$USER_ID>", "/chats/group/<$GROUP_CHAT_ID>")
    }
}
