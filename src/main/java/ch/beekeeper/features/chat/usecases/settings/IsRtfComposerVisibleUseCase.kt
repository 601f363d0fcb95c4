package ch.beekeeper.features.chat.usecases.settings

import ch.beekeeper.features.chat.data.repositories.ChatSettingsRepository
import javax.inject.Inject

/**
 * Whether the chat shows its rich-text composer, from the chat settings. Named by the chat graph,
 * which builds it; the first commit calls none of its members yet.
 */
class IsRtfComposerVisibleUseCase @Inject constructor(private val chatSettingsRepository: ChatSettingsRepository)
