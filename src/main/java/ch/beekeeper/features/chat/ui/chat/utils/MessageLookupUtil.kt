/*
 * Looks up a message in one chain. getMessageByStanzaId is tried first, and any error from it
 * switches to fetchMessage. The fetched message is merged into storage, and the first stored
 * result is returned. The whole chain is subscribed on io.
 */
package ch.beekeeper.features.chat.ui.chat.utils

import ch.beekeeper.features.chat.data.dbmodels.ChatMessageRealmModel
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.utils.Optional
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Single
import javax.inject.Inject

/**
 * Finds a message by its stanza id: stored first, else fetched from the chat's history and stored.
 * Empty when neither has it.
 */
class MessageLookupUtil @Inject constructor(
    private val messageRepository: MessageRepository,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * A failed fetch or merge yields an empty Optional instead of an error. An empty merge result
     * also gives an empty Optional, because firstOrNull returns null.
     */
    fun lookup(chatId: ChatId, stanzaId: String): Single<Optional<ChatMessageRealmModel>> =
        messageRepository.getMessageByStanzaId(stanzaId)
            .map { Optional(it) }
            .onErrorResumeNext { _: Throwable ->
                messageRepository.fetchMessage(chatId, stanzaId)
                    .flatMap { messageRepository.mergeOrReplaceMessages(chatId, listOf(it)) }
                    .map { Optional(it.firstOrNull()) }
                    .onErrorReturnItem(Optional(null))
            }
            .subscribeOn(schedulerProvider.io())
}
