/*
 * Turns stored accounts into rows for the logged-in list, with the most recent login first, and
 * marks as selected each row whose account name equals the current one.
 */
package ch.beekeeper.sdk.ui.domains.account

import ch.beekeeper.sdk.core.authentication.AccountName
import ch.beekeeper.sdk.ui.domains.account.models.Account
import ch.beekeeper.sdk.ui.domains.account.models.LoggedInAccount

internal fun List<Account>.toLoggedInAccounts(
    currentAccountName: AccountName?,
): List<LoggedInAccount> {
    // sortedByDescending is stable, so accounts with equal timestamps keep their input order.
    return this
        .sortedByDescending { account ->
            account.lastLoggedInTimeStamp
        }
        .map { account ->
            LoggedInAccount(
                tenantName = account.tenantName,
                userName = account.displayName,
                isSelected = account.accountName == currentAccountName,
                accountName = account.accountName,
            )
        }
}
