package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.workers.sending.MessageSendingWorker
import ch.beekeeper.sdk.core.utils.Clock
import javax.inject.Inject

/**
 * Named by the chat graph, which builds it.
 */
class ResendMessagesUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val starter: MessageSendingWorker.Starter,
    private val clock: Clock
)
