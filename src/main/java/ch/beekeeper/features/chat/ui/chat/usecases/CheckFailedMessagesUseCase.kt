package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.repositories.MessageRepository
import javax.inject.Inject

/**
 * Named by the chat graph, which builds it.
 */
class CheckFailedMessagesUseCase @Inject constructor(
    private val messageRepository: MessageRepository
)
