/*
 * Chains three use cases: check whether an update is needed, fetch with a check for another user's
 * data, then store; an error thrown in any step ends as a failed Result.
 */
package ch.beekeeper.sdk.core.domains.config.usecases

import ch.beekeeper.clients.shared.sdk.extensions.suspendRunCatching
import ch.beekeeper.sdk.core.usecases.SuspendUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

/**
 * Refreshes the stored client config of the signed-in account when it is outdated. The result
 * tells whether a new config was stored.
 */
class FetchAndStoreClientConfigUseCase @Inject constructor(
    private val fetchClientConfigUseCase: FetchClientConfigUseCase,
    private val storeClientConfigUseCase: StoreClientConfigUseCase,
    private val checkIfClientConfigUpdateNeededUseCase: CheckIfClientConfigUpdateNeededUseCase,
    dispatcher: CoroutineDispatcher,
) : SuspendUseCase<Result<Boolean>>(dispatcher) {

    override suspend fun buildUseCase() = suspendRunCatching {
        val updateNeeded = checkIfClientConfigUpdateNeededUseCase().await()
        if (updateNeeded) {
            // Validation is on because the stored config is about to be replaced, so a stored
            // config of another user is deleted before the new one is stored.
            val config = fetchClientConfigUseCase(FetchClientConfigUseCase.Params(performCacheValidationCheck = true)).getOrThrow()
            storeClientConfigUseCase(StoreClientConfigUseCase.Params(config)).getOrThrow()
        }
        // False also when nothing was fetched; true only after the store succeeded.
        updateNeeded
    }
}
