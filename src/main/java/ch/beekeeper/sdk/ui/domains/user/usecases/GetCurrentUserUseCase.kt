/*
 * Wraps the repository's current-user Single and takes no params; each build hands back that
 * Single as is, with its errors and threading.
 */
package ch.beekeeper.sdk.ui.domains.user.usecases

import ch.beekeeper.sdk.core.domains.config.UserRepository
import ch.beekeeper.sdk.core.domains.config.models.User
import ch.beekeeper.sdk.core.usecases.UseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * The signed-in user as stored with the client config.
 */
class GetCurrentUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<Single<User>>() {

    override fun buildUseCase(): Single<User> = userRepository.getCurrentUser()
}
