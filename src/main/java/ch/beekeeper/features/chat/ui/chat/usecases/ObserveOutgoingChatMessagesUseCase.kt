/*
 * Passes the chat id straight to the repository and returns its observable of queued messages
 * unchanged. It adds no mapping, filtering or scheduler of its own.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.dbmodels.OutgoingChatMessageRealmModel
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The chat's queued messages (pending, sent or failed), again on every change.
 */
class ObserveOutgoingChatMessagesUseCase @Inject constructor(
    private val messageRepository: MessageRepository
) : ParamsUseCase<ObserveOutgoingChatMessagesUseCase.Params, Observable<List<OutgoingChatMessageRealmModel>>>() {

    /**
     * Each call builds a new observable from the repository. The subscription thread and the
     * timing of emissions are whatever the repository's observable provides.
     */
    override fun buildUseCase(params: Params): Observable<List<OutgoingChatMessageRealmModel>> =
        messageRepository.getObservableOutgoingMessages(params.chatId)

    data class Params(val chatId: ChatId)
}
