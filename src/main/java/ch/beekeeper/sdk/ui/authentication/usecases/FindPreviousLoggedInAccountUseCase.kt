/*
 * Finds the account that was logged in before the most recent one. It first migrates legacy
 * accounts so they are part of the search. It then keeps only valid Beekeeper accounts and reads
 * each one's credentials to sort by last login time. Finally it returns the second entry in that
 * order.
 */
package ch.beekeeper.sdk.ui.authentication.usecases

import android.accounts.Account
import android.content.Context
import ch.beekeeper.sdk.core.usecases.SuspendUseCase
import ch.beekeeper.sdk.core.utils.AccountManagerProvider
import ch.beekeeper.sdk.ui.authentication.exceptions.AccountNotFoundException
import ch.beekeeper.sdk.ui.authentication.utils.isValidBeekeeperAccount
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class FindPreviousLoggedInAccountUseCase @Inject constructor(
    private val accountManagerProvider: AccountManagerProvider,
    private val migrateLegacyLoggedInAccountsUseCase: MigrateLegacyLoggedInAccountsUseCase,
    private val extractCredentialsBundleFromAccountUseCase: ExtractCredentialsBundleFromAccountUseCase,
    private val context: Context,
    dispatcher: CoroutineDispatcher
) : SuspendUseCase<Account>(dispatcher) {

    private val accountManager by lazy { accountManagerProvider.provide() }

    /**
     * Throws AccountNotFoundException when fewer than two valid accounts exist, because dropping
     * the first leaves nothing.
     */
    override suspend fun buildUseCase(): Account {
        // Migrate any legacy accounts first
        migrateLegacyLoggedInAccountsUseCase()

        val accounts = accountManager.accounts
        // For example, timestamps A=300, B=100 and C=null (treated as 0) sort as A, B, C. Dropping
        // A returns B. Accounts with no timestamp sort last, and the selector decrypts credentials
        // for the accounts it compares.
        return accounts
            .filter { it.isValidBeekeeperAccount(context) }
            .sortedByDescending { account ->
                extractCredentialsBundleFromAccountUseCase(
                    ExtractCredentialsBundleFromAccountUseCase.Params(account)
                ).lastLoggedInTimestamp ?: 0L
            }
            .drop(1) // Skip first one
            .firstOrNull() ?: throw AccountNotFoundException()
    }

}
