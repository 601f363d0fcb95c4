package ch.beekeeper.sdk.core.domains.config.usecases

import ch.beekeeper.clients.shared.sdk.extensions.suspendRunCatching
import ch.beekeeper.sdk.core.domains.config.ConfigRepository
import ch.beekeeper.sdk.core.domains.config.UserRepository
import ch.beekeeper.sdk.core.domains.config.models.ClientConfig
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

/**
 * Fetches the client config of the account that the session's credentials belong to.
 *
 * With [Params.performCacheValidationCheck], which callers set when that account is the one whose
 * data is stored, the stored config is checked against the fetched one: when it belongs to another
 * user it is deleted, so that nothing of that user stays cached.
 */
class FetchClientConfigUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
    private val userRepository: UserRepository,
    dispatcher: CoroutineDispatcher,
) : SuspendParamsUseCase<FetchClientConfigUseCase.Params, Result<ClientConfig>>(dispatcher) {

    override suspend fun buildUseCase(params: Params) = suspendRunCatching {
        val config = configRepository.fetchClientConfig().await()
        if (params.performCacheValidationCheck) {
            deleteCacheOfAnotherUser(config)
        }
        config
    }

    private suspend fun deleteCacheOfAnotherUser(config: ClientConfig) {
        // Nothing stored, nothing to check.
        val cachedUser = suspendRunCatching { userRepository.getCurrentUser().await() }.getOrNull() ?: return
        if (cachedUser.id != config.user?.id) {
            configRepository.deleteClientConfig().await()
        }
    }

    data class Params(val performCacheValidationCheck: Boolean)
}
