package ch.beekeeper.features.chat.usecases.messages

import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.xmpp.dto.MessageDTO
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * A message that arrives live is stored with its chat, and its chat's inbox item shows it.
 */
class StoreIncomingMessageUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val updateInboxOnNewMessageUseCase: UpdateInboxOnNewMessageUseCase,
) : CompletableParamsUseCase<StoreIncomingMessageUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable =
        messageRepository.storeMessages(listOf(params.message))
            .andThen(updateInboxOnNewMessageUseCase(UpdateInboxOnNewMessageUseCase.Params(params.message)))

    data class Params(val message: MessageDTO)
}
