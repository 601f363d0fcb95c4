package ch.beekeeper.sdk.ui.domains.profiles.usecases

import ch.beekeeper.sdk.core.usecases.UseCase
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * The invite button is offered to global admins, and only when the tenant turns it on.
 */
class ShowInviteButtonUseCase @Inject constructor(
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val featureFlags: FeatureFlags,
) : UseCase<Single<Boolean>>() {

    override fun buildUseCase(): Single<Boolean> =
        if (!featureFlags.shouldShowInviteUserInMoreTab()) Single.just(false)
        else getCurrentUserUseCase().map { it.role == ROLE_ADMIN }.onErrorReturnItem(false)

    companion object {
        private const val ROLE_ADMIN = "admin"
    }
}
