/*
 * Contract for observing one chat message's receipts with profiles, invoked like a function with
 * chat and message ids.
 */
package ch.beekeeper.clients.shared.sdk.components.messages

import ch.beekeeper.clients.shared.sdk.components.messages.models.MessageReceipts
import kotlinx.coroutines.flow.Flow

interface ObserveMessageDetailsUseCaseType {
    operator fun invoke(chatId: String, messageId: String): Flow<MessageReceipts>
}
