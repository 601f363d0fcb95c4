/*
 * Builds the list of stored accounts. It reads all platform accounts and keeps those that pass
 * isValidBeekeeperAccount and whose credentials bundle has a non-empty tenant name and user
 * display name. It then turns each one into the domain Account model and sorts them so the most
 * recent login comes first.
 */
package ch.beekeeper.sdk.ui.authentication.usecases

import android.content.Context
import ch.beekeeper.sdk.core.authentication.AccountName
import ch.beekeeper.sdk.core.usecases.SuspendUseCase
import ch.beekeeper.sdk.core.utils.AccountManagerProvider
import ch.beekeeper.sdk.ui.authentication.utils.isValidBeekeeperAccount
import ch.beekeeper.sdk.ui.domains.account.models.Account
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class LoadAllAccountsUseCase @Inject constructor(
    private val accountManagerProvider: AccountManagerProvider,
    private val extractCredentialsBundleFromAccountUseCase: ExtractCredentialsBundleFromAccountUseCase,
    private val context: Context,
    dispatcher: CoroutineDispatcher,
) : SuspendUseCase<List<Account>>(dispatcher) {

    /**
     * Lazy, so the account manager is fetched when the use case first runs rather than at
     * injection.
     */
    private val accountManager by lazy {
        accountManagerProvider.provide()
    }

    override suspend fun buildUseCase(): List<Account> {
        return accountManager.accounts
            .filter { account ->
                val credentialsBundle =
                    extractCredentialsBundleFromAccountUseCase(ExtractCredentialsBundleFromAccountUseCase.Params(account))
                with(account) {
                    // Both names must be non-null and non-empty. Comparing with == true makes a
                    // null name count as a failure and drops the account.
                    isValidBeekeeperAccount(context) &&
                            credentialsBundle.tenantName?.isNotEmpty() == true &&
                            credentialsBundle.userDisplayName?.isNotEmpty() == true
                }
            }
            .map { account ->
                val credentialsBundle =
                    extractCredentialsBundleFromAccountUseCase(ExtractCredentialsBundleFromAccountUseCase.Params(account))
                // A missing timestamp becomes 0, which sorts that account last. For example,
                // timestamps 500, null and 900 give the order 900, 500, 0.
                Account(
                    displayName = credentialsBundle.userDisplayName.orEmpty(),
                    tenantName = credentialsBundle.tenantName ?: "Not found",
                    accountName = AccountName.fromString(account.name),
                    lastLoggedInTimeStamp = credentialsBundle.lastLoggedInTimestamp ?: 0
                )
            }.sortedByDescending { it.lastLoggedInTimeStamp }
    }
}
