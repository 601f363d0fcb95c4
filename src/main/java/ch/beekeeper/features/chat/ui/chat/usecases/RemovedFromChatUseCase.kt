package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.repositories.ChatRepository
import ch.beekeeper.sdk.core.preferences.UserPreferences
import javax.inject.Inject

/**
 * Named by the chat graph, which builds it.
 */
class RemovedFromChatUseCase @Inject constructor(
    private val chatRepository: ChatRepository,
    private val userPreferences: UserPreferences
)
