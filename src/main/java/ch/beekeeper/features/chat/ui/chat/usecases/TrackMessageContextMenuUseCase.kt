package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.analytics.ChatAnalytics
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.sdk.core.preferences.UserPreferences
import javax.inject.Inject

/**
 * Named by the chat graph, which builds it.
 */
class TrackMessageContextMenuUseCase @Inject constructor(
    private val userPreferences: UserPreferences,
    private val messageRepository: MessageRepository,
    private val getChatMembersIdsUseCase: GetChatMembersIdsUseCase,
    private val trackingHelper: TrackingHelper,
    private val chatAnalytics: ChatAnalytics
)
