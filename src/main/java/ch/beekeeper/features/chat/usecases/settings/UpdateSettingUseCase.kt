package ch.beekeeper.features.chat.usecases.settings

import ch.beekeeper.features.chat.data.repositories.ChatSettingsRepository
import javax.inject.Inject

/**
 * Changes a chat setting.
 */
class UpdateSettingUseCase @Inject constructor(private val chatSettingsRepository: ChatSettingsRepository) {

    operator fun invoke(setting: ChatSettingsRepository.Setting, value: Boolean) = chatSettingsRepository.set(setting, value)
}
