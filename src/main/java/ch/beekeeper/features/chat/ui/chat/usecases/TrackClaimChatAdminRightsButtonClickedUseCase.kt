package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.analytics.ChatAnalytics
import javax.inject.Inject

/**
 * Named by the chat graph, which builds it.
 */
class TrackClaimChatAdminRightsButtonClickedUseCase @Inject constructor(
    private val chatAnalytics: ChatAnalytics
)
