/*
 * Joins a one-shot receipt fetch with a live profile stream. When the flow is collected, the
 * receipts are loaded and their user ids feed the profile observer. Each profile list it emits is
 * then joined back onto the receipts.
 */
package ch.beekeeper.clients.shared.sdk.components.messages

import ch.beekeeper.clients.shared.sdk.components.messages.models.MessageReceipts
import ch.beekeeper.clients.shared.sdk.components.messages.platform.GetMessageDetailsUseCase
import ch.beekeeper.clients.shared.sdk.components.profiles.platform.ObserveProfilesUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Fetches a message's receipts once, then emits them with the receivers' and readers' profiles,
 * again whenever a profile changes.
 */
class ObserveMessageDetailsUseCase(
    private val getMessageDetailsUseCase: GetMessageDetailsUseCase,
    private val observeProfilesUseCase: ObserveProfilesUseCase,
) : ObserveMessageDetailsUseCaseType {

    override fun invoke(chatId: String, messageId: String): Flow<MessageReceipts> = flow {
        // Sits inside the cold flow builder, so each new collection fetches the receipts again.
        val receipts = getMessageDetailsUseCase(chatId, messageId)
        // A user in both lists is asked for once: delivered to A and B and read by B gives ids A,
        // B.
        val userIds = (receipts.deliveredTo + receipts.readBy).map { it.userId }.distinct()
        emitAll(
            observeProfilesUseCase(userIds).map { profiles ->
                val byId = profiles.associateBy { it.userId }
                // A receipt whose user is missing from the emitted profiles keeps a null profile;
                // receipt order and timestamps stay as fetched.
                MessageReceipts(
                    deliveredTo = receipts.deliveredTo.map { it.copy(profile = byId[it.userId]) },
                    readBy = receipts.readBy.map { it.copy(profile = byId[it.userId]) },
                )
            }
        )
    }
}
