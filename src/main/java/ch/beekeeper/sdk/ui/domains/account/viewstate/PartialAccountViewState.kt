/*
 * Defines the closed set of partial updates for the account screen, each carrying the value for
 * one slot of AccountViewState.
 */
package ch.beekeeper.sdk.ui.domains.account.viewstate

import ch.beekeeper.sdk.ui.dialogs.configs.AlertDialogConfig
import ch.beekeeper.sdk.ui.domains.account.models.Account
import ch.beekeeper.sdk.ui.domains.account.views.AccountIconButtons
import ch.beekeeper.sdk.ui.domains.account.views.LoggedInAccounts

internal sealed interface PartialAccountViewState {

    data class Items(
        val data: AccountIconButtons,
    ) : PartialAccountViewState

    data class Accounts(
        val data: LoggedInAccounts,
    ) : PartialAccountViewState

    data class User(
        val data: Account,
    ) : PartialAccountViewState

    /**
     * A Dialog with null data still fills the slot, so state holds a non-null Dialog with no
     * config, unlike the initial null.
     */
    data class Dialog(
        val data: AlertDialogConfig?,
    ) : PartialAccountViewState

    /**
     * Hiding sends visible false, which leaves a non-null BlockingLoading in state.
     */
    data class BlockingLoading(
        val visible: Boolean,
    ) : PartialAccountViewState
}
