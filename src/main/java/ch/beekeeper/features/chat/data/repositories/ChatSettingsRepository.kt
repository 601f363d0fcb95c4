/*
 * Reads and writes boolean chat settings in user preferences, each under its setting's key.
 */
package ch.beekeeper.features.chat.data.repositories

import ch.beekeeper.sdk.core.preferences.UserPreferences
import javax.inject.Inject

/**
 * The user's chat settings, kept with the user's preferences.
 */
class ChatSettingsRepository @Inject constructor(private val userPreferences: UserPreferences) {

    /**
     * Each entry pairs a preference key with the value read when nothing is stored.
     */
    enum class Setting(val key: String, val default: Boolean) {
        RTF_COMPOSER_VISIBLE("chat_rtf_composer_visible", false),
    }

    fun get(setting: Setting): Boolean = userPreferences.getBoolean(setting.key, setting.default)

    fun set(setting: Setting, value: Boolean) = userPreferences.setBoolean(setting.key, value)
}
