package ch.beekeeper.features.chat.data.repositories

import ch.beekeeper.features.chat.extensions.toChatId
import ch.beekeeper.features.chat.extensions.toJid
import ch.beekeeper.features.chat.xmpp.ChatActions
import ch.beekeeper.features.chat.xmpp.XMPPException
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.TypingNotification
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Who types in which chat, by user id, and the current user's own typing.
 */
class TypingNotificationRepository @Inject constructor(
    private val chatActions: ChatActions,
    private val schedulerProvider: SchedulerProvider,
) {

    fun sendTypingNotification(chatId: ChatId, isTyping: Boolean): Completable = Completable.defer {
        chatActions.sendTypingNotification(TypingNotification(chatId.toJid(getJidTranslator()), chatId is ChatId.GroupChatId, isTyping))
    }.subscribeOn(schedulerProvider.io())

    /**
     * The ids of the users typing in the chat, each time they change.
     */
    fun getObservableTypingUserIds(chatId: ChatId): Observable<Set<String>> =
        chatActions.typingNotifications
            .filter { it.chat.toChatId(getJidTranslator()) == chatId }
            .map { notifications -> notifications.typingUsers.mapNotNull { getJidTranslator().getUserId(it) }.toSet() }

    private fun getJidTranslator() =
        chatActions.jidTranslator ?: throw XMPPException("ChatActions not connected, cannot access JID Translator")
}
