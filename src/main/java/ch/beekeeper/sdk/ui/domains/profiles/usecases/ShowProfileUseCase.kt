package ch.beekeeper.sdk.ui.domains.profiles.usecases

import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository
import ch.beekeeper.sdk.core.utils.UrlRepository
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import javax.inject.Inject

/**
 * The screen event that opens a user's profile: its link, which the app's routes open.
 */
class ShowProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {

    operator fun invoke(userId: String): BaseActivityEvent = BaseActivityEvent.HandleLink(UrlRepository.profileUrl(userId))
}
