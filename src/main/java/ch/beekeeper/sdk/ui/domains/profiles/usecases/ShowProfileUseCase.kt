package ch.beekeeper.sdk.ui.domains.profiles.usecases

import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository
import javax.inject.Inject

/**
 * Named by the chat graph, which builds it; the chat screens call none of its members.
 */
class ShowProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
)
