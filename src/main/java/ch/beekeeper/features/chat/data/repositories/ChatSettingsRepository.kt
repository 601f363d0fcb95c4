package ch.beekeeper.features.chat.data.repositories

import ch.beekeeper.sdk.core.preferences.UserPreferences
import javax.inject.Inject

/**
 * The user's chat settings, kept with the user's preferences. Named by the chat graph, which builds
 * it; the first commit calls none of its members yet.
 */
class ChatSettingsRepository @Inject constructor(private val userPreferences: UserPreferences)
