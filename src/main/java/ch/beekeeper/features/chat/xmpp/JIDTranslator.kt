package ch.beekeeper.features.chat.xmpp

import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.JID

/**
 * Turns user and group chat ids into addresses and back, by the patterns of the XMPP config: each
 * holds the id where it says [ID_PLACEHOLDER], such as "{id}@example.com".
 */
class JIDTranslator(
    private val jidPattern: String,
    private val mucLightJidPattern: String,
) {

    fun getJIDForUserId(userId: String): JID = JID(jidPattern.replace(ID_PLACEHOLDER, userId))

    fun getJIDForGroupChat(groupChatId: String): JID = JID(mucLightJidPattern.replace(ID_PLACEHOLDER, groupChatId))

    fun getUserId(jid: JID): String? = jidPattern.extractId(jid)

    fun getGroupChatId(jid: JID): String? = mucLightJidPattern.extractId(jid)

    /**
     * A group chat address gives a group chat id, any other a user id; an address that fits
     * neither pattern is refused.
     */
    fun getChatId(jid: JID): ChatId =
        getGroupChatId(jid)?.let { ChatId.GroupChatId(it) }
            ?: getUserId(jid)?.let { ChatId.UserChatId(it) }
            ?: throw IllegalArgumentException("$jid is neither a user nor a group chat address")

    fun getJID(chatId: ChatId): JID = when (chatId) {
        is ChatId.UserChatId -> getJIDForUserId(chatId.userId)
        is ChatId.GroupChatId -> getJIDForGroupChat(chatId.groupChatId)
    }

    /**
     * The domain part compares without case, as XMPP servers lower-case it.
     */
    private fun String.extractId(jid: JID): String? {
        val prefix = substringBefore(ID_PLACEHOLDER)
        val suffix = substringAfter(ID_PLACEHOLDER)
        val value = jid.jidString
        if (value.length <= prefix.length + suffix.length) return null
        if (!value.startsWith(prefix) || !value.endsWith(suffix, ignoreCase = true)) return null
        return value.substring(prefix.length, value.length - suffix.length).takeIf { '@' !in it }
    }

    companion object {
        const val ID_PLACEHOLDER = "{id}"
    }
}
