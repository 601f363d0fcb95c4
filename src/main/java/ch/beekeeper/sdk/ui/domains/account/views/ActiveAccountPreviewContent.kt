/*
 * Renders ActiveAccount with a fixed sample account and a click handler that does nothing, for
 * previews.
 */
package ch.beekeeper.sdk.ui.domains.account.views

import androidx.compose.runtime.Composable
import ch.beekeeper.sdk.core.authentication.AccountName
import ch.beekeeper.sdk.ui.domains.account.models.Account

/**
 * avatarUrl and lastLoggedInTimeStamp are omitted, so Account's defaults of null and 0 apply.
 */
internal val ActiveAccountPreviewContent: @Composable () -> Unit = {
    ActiveAccount(
        account = Account(
            displayName = "John Doe",
            tenantName = "Example Tenant",
            accountName = AccountName(domainName = "example-tenant", userId = "user-id")
        ),
        onClick = {},
    )
}
