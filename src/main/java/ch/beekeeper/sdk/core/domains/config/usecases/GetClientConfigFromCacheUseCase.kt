/*
 * Hands back the stored client config by awaiting the repository's Single inside the suspend
 * use-case shape.
 */
package ch.beekeeper.sdk.core.domains.config.usecases

import ch.beekeeper.sdk.core.domains.config.ConfigRepository
import ch.beekeeper.sdk.core.domains.config.models.ClientConfig
import ch.beekeeper.sdk.core.usecases.SuspendUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

/**
 * The stored client config; it throws when none is stored.
 */
class GetClientConfigFromCacheUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
    dispatcher: CoroutineDispatcher,
) : SuspendUseCase<ClientConfig>(dispatcher) {

    /**
     * Unlike the fetch and store use cases, this one has no runCatching, so the Single's error
     * leaves buildUseCase unchanged.
     */
    override suspend fun buildUseCase(): ClientConfig = configRepository.getClientConfig().await()
}
