package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import javax.inject.Inject

/**
 * Named by the chat graph, which builds it.
 */
class RefetchOwnMessagesUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val scheduler: SchedulerProvider
)
