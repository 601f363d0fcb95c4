package ch.beekeeper.sdk.ui.domains.profiles.usecases

import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository
import ch.beekeeper.sdk.core.usecases.CompletableUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Drops the profiles that the searches of the user pickers kept.
 */
class ClearFilteredProfilesUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) : CompletableUseCase() {

    override fun buildUseCase(): Completable = profileRepository.clearFilteredProfiles()
}
