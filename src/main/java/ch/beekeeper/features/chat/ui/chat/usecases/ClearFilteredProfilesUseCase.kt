package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository
import javax.inject.Inject

/**
 * Named by the chat graph, which builds it.
 */
class ClearFilteredProfilesUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
)
