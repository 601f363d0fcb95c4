/*
 * Saves a client config through the repository and reports the outcome as a Result instead of
 * throwing.
 */
package ch.beekeeper.sdk.core.domains.config.usecases

import ch.beekeeper.clients.shared.sdk.extensions.suspendRunCatching
import ch.beekeeper.sdk.core.domains.config.ConfigRepository
import ch.beekeeper.sdk.core.domains.config.models.ClientConfig
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

/**
 * Stores the client config in place of the stored one; its user is stamped as fresh.
 */
class StoreClientConfigUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
    dispatcher: CoroutineDispatcher,
) : SuspendParamsUseCase<StoreClientConfigUseCase.Params, Result<Unit>>(dispatcher) {

    /**
     * suspendRunCatching turns a failed store into Result.failure, so callers must check the
     * Result rather than catch.
     */
    override suspend fun buildUseCase(params: Params) = suspendRunCatching {
        // await() suspends until the Completable finishes, and its Unit becomes the success value.
        configRepository.storeClientConfig(params.clientConfig).await()
    }

    /**
     * Wraps the config to fit the single-parameter use-case shape.
     */
    data class Params(val clientConfig: ClientConfig)
}
