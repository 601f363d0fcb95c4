package ch.beekeeper.features.chat.data.repositories

import ch.beekeeper.features.chat.extensions.toChatId
import ch.beekeeper.features.chat.xmpp.ChatActions
import ch.beekeeper.features.chat.xmpp.XMPPException
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.JID
import io.reactivex.Single
import javax.inject.Inject

/**
 * Turns the addresses of the chat connection into chat and user ids.
 */
class ChatRepository @Inject constructor(
    private val chatActions: ChatActions,
) {

    fun getChatId(jid: JID): Single<ChatId> = Single.fromCallable { jid.toChatId(getJidTranslator()) }

    /**
     * Null when the address is no user's.
     */
    fun getUserId(jid: JID): String? = getJidTranslator().getUserId(jid)

    private fun getJidTranslator() =
        chatActions.jidTranslator ?: throw XMPPException("ChatActions not connected, cannot access JID Translator")
}
