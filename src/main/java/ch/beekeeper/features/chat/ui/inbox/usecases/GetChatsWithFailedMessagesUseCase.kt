/*
 * Turns the stream of failed outgoing messages into the set of chat ids that have at least one of
 * them.
 */
package ch.beekeeper.features.chat.ui.inbox.usecases

import ch.beekeeper.features.chat.data.models.OutgoingChatMessageStatus
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.UseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The chats that hold a message which could not be sent, on every change.
 */
class GetChatsWithFailedMessagesUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
) : UseCase<Observable<Set<ChatId>>>() {

    /**
     * Several failures in one chat give one id. distinctUntilChanged drops a set equal to the
     * previous one, so a new failure in a chat already listed emits nothing.
     */
    override fun buildUseCase(): Observable<Set<ChatId>> =
        messageRepository.getObservableOutgoingMessages(status = OutgoingChatMessageStatus.FAILED)
            .map { messages -> messages.map { it.chatId }.toSet() }
            .distinctUntilChanged()
}
