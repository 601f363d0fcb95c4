package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.repositories.InboxRepository
import javax.inject.Inject

/**
 * Named by the chat graph, which builds it.
 */
class HasUnreadMessagesUseCase @Inject constructor(
    private val inboxRepository: InboxRepository
)
