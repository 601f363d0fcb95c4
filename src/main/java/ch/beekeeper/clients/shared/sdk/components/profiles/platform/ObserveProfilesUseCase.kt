package ch.beekeeper.clients.shared.sdk.components.profiles.platform

import ch.beekeeper.clients.shared.sdk.components.profiles.models.Profile
import kotlinx.coroutines.flow.Flow

/**
 * Implemented by the platform: emits the profiles of the given users, again whenever they change.
 */
interface ObserveProfilesUseCase {
    operator fun invoke(userIds: List<String>): Flow<List<Profile>>
}
