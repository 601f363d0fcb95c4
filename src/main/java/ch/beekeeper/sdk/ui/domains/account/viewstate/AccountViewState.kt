/*
 * Holds the whole account screen state as one immutable value, with one slot per partial-state
 * type, so a reducer can replace a single slot through copy.
 */
package ch.beekeeper.sdk.ui.domains.account.viewstate

import ch.beekeeper.sdk.ui.domains.account.views.AccountIconButtons
import ch.beekeeper.sdk.ui.domains.account.views.LoggedInAccounts

/**
 * Items and accounts start with default-built holders, while user, dialog and blockingLoading stay
 * null until a matching partial state arrives.
 */
internal data class AccountViewState(
    val items: PartialAccountViewState.Items = PartialAccountViewState.Items(AccountIconButtons()),
    val accounts: PartialAccountViewState.Accounts = PartialAccountViewState.Accounts(LoggedInAccounts()),
    val user: PartialAccountViewState.User? = null,
    val dialog: PartialAccountViewState.Dialog? = null,
    val blockingLoading: PartialAccountViewState.BlockingLoading? = null,
)
