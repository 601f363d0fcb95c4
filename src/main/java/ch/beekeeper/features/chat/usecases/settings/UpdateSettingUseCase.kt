package ch.beekeeper.features.chat.usecases.settings

import ch.beekeeper.features.chat.data.repositories.ChatSettingsRepository
import javax.inject.Inject

/**
 * Changes a chat setting. Named by the chat graph, which builds it; the first commit calls none of
 * its members yet.
 */
class UpdateSettingUseCase @Inject constructor(private val chatSettingsRepository: ChatSettingsRepository)
