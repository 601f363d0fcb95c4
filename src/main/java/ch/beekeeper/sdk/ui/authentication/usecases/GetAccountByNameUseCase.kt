/*
 * Looks up a valid Beekeeper account in AccountManager whose name equals the given AccountName. It
 * reports the outcome as a Result instead of throwing.
 */
package ch.beekeeper.sdk.ui.authentication.usecases

import android.accounts.Account
import android.content.Context
import ch.beekeeper.clients.shared.sdk.extensions.suspendRunCatching
import ch.beekeeper.sdk.core.authentication.AccountName
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import ch.beekeeper.sdk.core.utils.AccountManagerProvider
import ch.beekeeper.sdk.ui.authentication.exceptions.AccountNotFoundException
import ch.beekeeper.sdk.ui.authentication.utils.isValidBeekeeperAccount
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetAccountByNameUseCase @Inject constructor(
    private val accountManagerProvider: AccountManagerProvider,
    private val context: Context,
    dispatcher: CoroutineDispatcher
) : SuspendParamsUseCase<GetAccountByNameUseCase.Params, Result<Account>>(dispatcher) {

    private val accountManager by lazy { accountManagerProvider.provide() }

    /**
     * suspendRunCatching turns the AccountNotFoundException below, or any other failure, into
     * Result.failure, so callers must check the Result.
     */
    override suspend fun buildUseCase(params: Params): Result<Account> =
        suspendRunCatching {
            // Accounts are checked for validity before matching by name, so a same-named account
            // that fails isValidBeekeeperAccount is never returned. Matching is exact on the
            // string form of AccountName.
            accountManager.accounts
                .filter { it.isValidBeekeeperAccount(context) }
                .find { it.name == params.accountName.toString() }
                ?: throw AccountNotFoundException()
        }

    /**
     * Wraps the name so the use case takes a single parameter object.
     */
    data class Params(val accountName: AccountName)
}
