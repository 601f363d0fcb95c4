package ch.beekeeper.clients.shared.sdk.components.messages.platform

import ch.beekeeper.clients.shared.sdk.components.messages.models.MessageReceipts

/**
 * Implemented by the platform: fetches the receipts of one message of a chat.
 */
interface GetMessageDetailsUseCase {
    suspend operator fun invoke(chatId: String, messageId: String): MessageReceipts
}
