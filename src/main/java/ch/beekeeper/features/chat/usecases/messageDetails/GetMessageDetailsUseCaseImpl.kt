package ch.beekeeper.features.chat.usecases.messageDetails

import ch.beekeeper.clients.shared.sdk.components.messages.models.MessageReceipts
import ch.beekeeper.clients.shared.sdk.components.messages.platform.GetMessageDetailsUseCase
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The receipts of a message, for the shared message details screen; messageId is its stanza id.
 */
class GetMessageDetailsUseCaseImpl(
    private val messageRepository: MessageRepository,
) : GetMessageDetailsUseCase {

    override suspend fun invoke(chatId: String, messageId: String): MessageReceipts = withContext(Dispatchers.IO) {
        messageRepository.fetchMessageDetails(ChatId.fromString(chatId), messageId).blockingGet()
    }
}
