package ch.beekeeper.sdk.ui.domains.profiles.usecases

import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository
import javax.inject.Inject

/**
 * Observes the stored profiles of the user directory. Named by the UI graph, which builds it; the first
 * commit calls none of its members yet.
 */
class ObserveProfilesUseCase @Inject constructor(private val profileRepository: ProfileRepository)
