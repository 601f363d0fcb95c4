/*
 * Removes the last logged-in account from the account manager, without taking a name. A failure in
 * loading or in removal ends up as a failed Result<Unit> and is logged.
 */
package ch.beekeeper.sdk.ui.authentication.usecases

import ch.beekeeper.clients.shared.sdk.extensions.suspendRunCatching
import ch.beekeeper.sdk.core.usecases.SuspendUseCase
import ch.beekeeper.sdk.core.utils.AccountManagerProvider
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.logInfo
import ch.beekeeper.sdk.core.utils.extensions.obfuscateIfNotDebug
import ch.beekeeper.sdk.core.utils.logs.AuthTag
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class DeleteCurrentAccountUseCase @Inject constructor(
    private val loadLastLoggedInAccountUseCase: LoadLastLoggedInAccountUseCase,
    private val accountManagerProvider: AccountManagerProvider,
    dispatcher: CoroutineDispatcher,
) : SuspendUseCase<Result<Unit>>(dispatcher) {

    /**
     * This works the same as in DeleteAccountUseCase: the provider is called once, on the first
     * run, and its manager is reused.
     */
    private val accountManager by lazy {
        accountManagerProvider.provide()
    }

    override suspend fun buildUseCase() =
        suspendRunCatching {
            // The account is returned directly, not as a Result, so any exception it throws aborts
            // the block before removal.
            val account = loadLastLoggedInAccountUseCase()
            accountManager.removeAccountExplicitly(account)
            logInfo(AuthTag, "Account ${account.name.obfuscateIfNotDebug()} removed from account manager.")
        }.onFailure {
            // The failure is logged with the same message whether loading or removing the account
            // failed.
            logException(RuntimeException("Failed to remove account from account manager", it))
        }
}
