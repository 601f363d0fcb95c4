/*
 * Wraps the logged-in accounts to list, empty by default.
 */
package ch.beekeeper.sdk.ui.domains.account.views

import ch.beekeeper.sdk.ui.domains.account.models.LoggedInAccount

internal data class LoggedInAccounts(
    val data: List<LoggedInAccount> = emptyList(),
)
