package ch.beekeeper.features.chat.data.models

import ch.beekeeper.features.chat.xmpp.dto.ChatId
import java.util.Date

/**
 * One chat of the inbox or the archive, with the newest message as its snippet.
 */
data class InboxItem(
    val chatId: ChatId,
    val isArchived: Boolean,
    val mutedUntil: Date?,
    val unreadMessageCount: Int,
    val updated: Date,
    val snippet: String? = null,
    val snippetStanzaId: String? = null,
    val snippetSenderUserId: String? = null,
    val snippetIsDeleted: Boolean = false,
    val hasDirtyMetadata: Boolean = false,
) {
    val isGroupChat: Boolean
        get() = chatId is ChatId.GroupChatId

    val groupChatId: String?
        get() = (chatId as? ChatId.GroupChatId)?.groupChatId

    /**
     * The other participant of a one-on-one chat.
     */
    val userId: String?
        get() = (chatId as? ChatId.UserChatId)?.userId

    fun isMuted(now: Date = Date()): Boolean = mutedUntil?.after(now) ?: false
}

fun Collection<InboxItem>.getUserIds(): Set<String> = mapNotNull { it.userId }.toSet()

fun Collection<InboxItem>.getGroupChatIds(): Set<String> = mapNotNull { it.groupChatId }.toSet()
