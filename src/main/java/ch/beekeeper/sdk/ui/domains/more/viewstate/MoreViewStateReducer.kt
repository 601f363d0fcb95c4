/*
 * Merges one partial state into the full More state by copying the state with only the matching
 * slot replaced.
 */
package ch.beekeeper.sdk.ui.domains.more.viewstate

import ch.beekeeper.sdk.ui.viewmodels.ViewStateReducer

object MoreViewStateReducer : ViewStateReducer<MoreViewState, PartialMoreViewState> {

    /**
     * The when covers the sealed interface exhaustively, so adding a partial state type fails to
     * compile until it gets a branch here.
     */
    override fun reduce(state: MoreViewState, partialState: PartialMoreViewState): MoreViewState =
        when (partialState) {
            is PartialMoreViewState.Items -> state.copy(items = partialState)
            is PartialMoreViewState.SearchVisible -> state.copy(isSearchVisible = partialState)
            is PartialMoreViewState.FilterVisible -> state.copy(isFilterVisible = partialState)
            is PartialMoreViewState.EmptyState -> state.copy(isEmptyState = partialState)
            is PartialMoreViewState.Dialog -> state.copy(dialog = partialState)
        }
}
