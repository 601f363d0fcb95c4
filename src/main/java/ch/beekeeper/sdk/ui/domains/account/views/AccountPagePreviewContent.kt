/*
 * Builds sample data and renders AccountPage with it for previews: all three icon buttons in a
 * fixed order, one active account and twenty logged-in accounts.
 */
package ch.beekeeper.sdk.ui.domains.account.views

import androidx.compose.runtime.Composable
import ch.beekeeper.sdk.ui.domains.account.models.Account
import ch.beekeeper.sdk.ui.domains.account.models.AccountIconButton
import ch.beekeeper.sdk.ui.domains.account.models.LoggedInAccount
import ch.beekeeper.sdk.core.authentication.AccountName

/**
 * The active account omits avatarUrl and lastLoggedInTimeStamp, so Account's defaults of null and
 * 0 apply.
 */
internal val AccountPagePreviewContent: @Composable () -> Unit = {
    val accountIconButtons = AccountIconButtons(
        data = listOf(
            AccountIconButton.CompanyId,
            AccountIconButton.Settings,
            AccountIconButton.Logout
        )
    )

    val activeAccount = Account(
        displayName = "John Doe",
        tenantName = "Example Tenant",
        accountName = AccountName(domainName = "example-tenant", userId = "user-id"),
    )

    val loggedInAccounts = LoggedInAccounts(
        data = (0..19).map {
            // Indices 0 to 19 give each entry its own userName and userId, such as user-id-3; only
            // index 0 is marked selected.
            LoggedInAccount(
                userName = "John Doe $it",
                tenantName = "Example Tenant",
                isSelected = it == 0,
                accountName = AccountName(domainName = "example-tenant", userId = "user-id-${it}"),
            )
        }
    )

    AccountPage(
        buttons = accountIconButtons,
        account = activeAccount,
        loggedInAccounts = loggedInAccounts,
    )
}
