package ch.beekeeper.features.chat.xmpp.usecases

import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * A message was retracted: it shows as deleted in the chat and, when it is the last one, in the
 * inbox.
 */
class ReplaceMessageWithTombstoneUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val inboxRepository: InboxRepository,
) : CompletableParamsUseCase<ReplaceMessageWithTombstoneUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable =
        messageRepository.markMessageAsDeleted(params.chatId, params.senderUserId, params.messageStanzaId)
            .andThen(inboxRepository.markInboxItemAsDeleted(params.chatId, params.senderUserId, params.messageStanzaId))

    data class Params(val chatId: ChatId, val senderUserId: String, val messageStanzaId: String)
}
