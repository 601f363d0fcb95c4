/*
 * Removes a named account from the account manager. It first resolves the name through
 * GetAccountByNameUseCase, then removes that account. Any failure is logged and returned as a
 * failed Result<Unit>.
 */
package ch.beekeeper.sdk.ui.authentication.usecases

import ch.beekeeper.clients.shared.sdk.extensions.suspendRunCatching
import ch.beekeeper.sdk.core.authentication.AccountName
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import ch.beekeeper.sdk.core.utils.AccountManagerProvider
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.logInfo
import ch.beekeeper.sdk.core.utils.extensions.obfuscateIfNotDebug
import ch.beekeeper.sdk.core.utils.logs.AuthTag
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class DeleteAccountUseCase @Inject constructor(
    private val getAccountByNameUseCase: GetAccountByNameUseCase,
    private val accountManagerProvider: AccountManagerProvider,
    dispatcher: CoroutineDispatcher,
) : SuspendParamsUseCase<DeleteAccountUseCase.Params, Result<Unit>>(dispatcher) {

    /**
     * The provider is first called on the first run, and the manager it returns is reused for
     * later runs on this instance.
     */
    private val accountManager by lazy {
        accountManagerProvider.provide()
    }

    override suspend fun buildUseCase(params: Params) =
        suspendRunCatching {
            // getOrThrow rethrows a failed lookup inside the catching block, so removal is skipped
            // and the caller gets that same failure.
            val account = getAccountByNameUseCase(
                GetAccountByNameUseCase.Params(
                    accountName = params.accountName,
                )
            ).getOrThrow()
            accountManager.removeAccountExplicitly(account)
            logInfo(AuthTag, "Account ${account.name.obfuscateIfNotDebug()} removed from account manager.")
        }.onFailure {
            // The cause is wrapped so the logged exception carries a fixed message plus the
            // original stack.
            logException(RuntimeException("Failed to remove account from account manager", it))
        }

    /**
     * The only input is the name of the account to remove.
     */
    data class Params(
        val accountName: AccountName,
    )
}
