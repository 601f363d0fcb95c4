package ch.beekeeper.sdk.core.domains.config.usecases

import ch.beekeeper.sdk.core.domains.config.ConfigRepository
import ch.beekeeper.sdk.core.usecases.UseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * True when no client config is stored or the stored one is outdated.
 */
class CheckIfClientConfigUpdateNeededUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
) : UseCase<Single<Boolean>>() {

    override fun buildUseCase(): Single<Boolean> = configRepository.shouldUpdateClientConfig()
}
