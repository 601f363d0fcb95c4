package ch.beekeeper.features.chat.usecases.featureFlags

import ch.beekeeper.sdk.core.utils.FeatureFlags
import javax.inject.Inject

/**
 * Whether the tenant's features let the user create group chats. Named by the chat graph, which
 * builds it; the first commit calls none of its members yet.
 */
class CanCreateGroupChatUseCase @Inject constructor(private val featureFlags: FeatureFlags)
