package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.repositories.TypingNotificationRepository
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import javax.inject.Inject

/**
 * Named by the chat graph, which builds it.
 */
class UserTypingUseCase @Inject constructor(
    private val typingNotificationRepository: TypingNotificationRepository,
    private val userPreferences: UserPreferences,
    private val scheduler: SchedulerProvider
)
