/*
 * Finds the valid account with the most recent login. It first runs the legacy account migration,
 * then picks the valid account with the largest last-logged-in timestamp. It throws
 * AccountNotFoundException when no account qualifies.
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

class LoadLastLoggedInAccountUseCase @Inject constructor(
    private val accountManagerProvider: AccountManagerProvider,
    private val migrateLegacyLoggedInAccountsUseCase: MigrateLegacyLoggedInAccountsUseCase,
    private val extractCredentialsBundleFromAccountUseCase: ExtractCredentialsBundleFromAccountUseCase,
    private val context: Context,
    dispatcher: CoroutineDispatcher,
) : SuspendUseCase<Account>(dispatcher) {

    private val accountManager by lazy {
        accountManagerProvider.provide()
    }

    override suspend fun buildUseCase(): Account {
        // Runs before the account list is read, so any change it makes to the account store is
        // seen by the scan below.
        migrateLegacyLoggedInAccountsUseCase()
        return accountManager.accounts
            .filter { account -> account.isValidBeekeeperAccount(context) }
            .maxByOrNull { account ->
                val userCredentialsBundle =
                    extractCredentialsBundleFromAccountUseCase(ExtractCredentialsBundleFromAccountUseCase.Params(account))
                // A missing timestamp counts as 0. maxByOrNull keeps the first of equal maxima, so
                // if no account has a timestamp, the first valid account wins.
                userCredentialsBundle.lastLoggedInTimestamp ?: 0L
            } ?: throw AccountNotFoundException()
    }
}
