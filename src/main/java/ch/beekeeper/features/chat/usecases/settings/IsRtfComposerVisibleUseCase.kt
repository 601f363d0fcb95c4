package ch.beekeeper.features.chat.usecases.settings

import ch.beekeeper.features.chat.data.repositories.ChatSettingsRepository
import javax.inject.Inject

/**
 * Whether the chat shows its rich-text composer, from the chat settings.
 */
class IsRtfComposerVisibleUseCase @Inject constructor(private val chatSettingsRepository: ChatSettingsRepository) {

    operator fun invoke(): Boolean = chatSettingsRepository.get(ChatSettingsRepository.Setting.RTF_COMPOSER_VISIBLE)
}
