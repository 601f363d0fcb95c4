/*
 * Merges one partial update into the account state by returning a copy, leaving the given state
 * unchanged.
 */
package ch.beekeeper.sdk.ui.domains.account.viewstate

import ch.beekeeper.sdk.ui.viewmodels.ViewStateReducer

internal object AccountViewStateReducer : ViewStateReducer<AccountViewState, PartialAccountViewState> {

    override fun reduce(
        state: AccountViewState,
        partialState: PartialAccountViewState,
    ): AccountViewState {
        // The sealed interface lets this when skip an else branch, and a new subtype fails to
        // compile until it gets a branch here. Each branch swaps only its own slot, so a Dialog
        // update keeps items, accounts, user and blockingLoading.
        return when (partialState) {
            is PartialAccountViewState.Items -> state.copy(items = partialState)
            is PartialAccountViewState.Accounts -> state.copy(accounts = partialState)
            is PartialAccountViewState.User -> state.copy(user = partialState)
            is PartialAccountViewState.Dialog -> state.copy(dialog = partialState)
            is PartialAccountViewState.BlockingLoading -> state.copy(blockingLoading = partialState)
        }
    }
}
